/*
 * Read-only view over a value set built from a SparseArray, where each getter reads one fixed key
 * between 262101 and 262121. The nested builder h writes those keys and produces an instance.
 * Building goes through the array form: h() builds the set and takes its SparseArray, and the
 * constructor parses that array again. wl() turns the nested array at 262102 into a cg view.
 */
package com.bytedance.sdk.openadsdk.vq.cg.cg;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;

public class a {

    /**
     * Set once in the constructor; every getter reads from it.
     */
    public final PluginValueSet bj_3;

    public a(SparseArray<Object> input) {
        this.bj_3 = ViewStringUtilsKt.buildPluginValueSet(input);
    }

    public cg wl() {
        // When objectValue gives null for 262102, this returns null instead of wrapping an empty
        // view.
        SparseArray<Object> object = bj_3.objectValue(262102, SparseArray.class);
        if (object != null) {
            return new cg(object);
        }
        return null;
    }

    public boolean a() {
        return bj_3.booleanValue(262106);
    }

    public boolean bj() {
        return bj_3.booleanValue(262103);
    }

    public boolean cg() {
        return bj_3.booleanValue(262104);
    }

    public String f() {
        return bj_3.objectValue(262112, String.class);
    }

    public boolean h() {
        return bj_3.booleanValue(262101);
    }

    public boolean i() {
        return bj_3.booleanValue(262121);
    }

    public boolean je() {
        return bj_3.booleanValue(262110);
    }

    public String l() {
        return bj_3.objectValue(262109, String.class);
    }

    public String qo() {
        return bj_3.objectValue(262107, String.class);
    }

    public String rb() {
        return bj_3.objectValue(262105, String.class);
    }

    public boolean ta() {
        return bj_3.booleanValue(262108);
    }

    /**
     * Keys 262119, 262120 and 262121 have no builder setter, so u(), vb() and i() only see values
     * already in the SparseArray passed to the constructor.
     */
    public boolean u() {
        return bj_3.booleanValue(262120);
    }

    public Map<String, Object> vb() {
        return bj_3.objectValue(262119, Map.class);
    }

    public boolean yv() {
        return bj_3.booleanValue(262111);
    }

    /**
     * Setter names do not always match getter names: cg(String) writes 262109, which l() reads;
     * bj(String) writes 262107, read by qo(); and a(String) writes 262112, read by f(). Chain the
     * setters, then call h() to get the view.
     */
    public static class h {

        private final ValueSetBuilder h;

        public h() {
            this.h = ValueSetBuilder.create();
        }

        public h a(boolean value) {
            this.h.booleanValue(262106, value);
            return this;
        }

        public h bj(boolean value) {
            this.h.booleanValue(262103, value);
            return this;
        }

        public h cg(boolean value) {
            this.h.booleanValue(262104, value);
            return this;
        }

        public h h(boolean value) {
            this.h.booleanValue(262101, value);
            return this;
        }

        public h a(String value) {
            this.h.stringValue(262112, value);
            return this;
        }

        public h bj(String value) {
            this.h.stringValue(262107, value);
            return this;
        }

        public h cg(String value) {
            this.h.stringValue(262109, value);
            return this;
        }

        public h h(cg value) {
            this.h.objectValue(262102, value);
            return this;
        }

        public h h(String value) {
            this.h.stringValue(262105, value);
            return this;
        }

        public a h() {
            PluginValueSet set = h.build();
            return new a(((ValueSetBuilder.ValueSetImpl) set).sparseArray());
        }

        public h je(boolean value) {
            this.h.booleanValue(262110, value);
            return this;
        }

        public h ta(boolean value) {
            this.h.booleanValue(262108, value);
            return this;
        }

        public h yv(boolean value) {
            this.h.booleanValue(262111, value);
            return this;
        }
    }
}
