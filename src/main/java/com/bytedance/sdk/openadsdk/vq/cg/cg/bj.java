/*
 * Read-only view over a value set keyed 260001 to 260026 plus key 2600012. Its getters return
 * strings, ints, floats, booleans, an int array and an object, and a nested builder h writes most
 * of those keys. A builder can start empty or from an existing bj's set through withParent. h()
 * then builds the set, converts it to a SparseArray and wraps it in a new bj, which parses it
 * again.
 */
package com.bytedance.sdk.openadsdk.vq.cg.cg;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class bj {

    public final PluginValueSet h;

    public bj(SparseArray<Object> input) {
        this.h = ViewStringUtilsKt.buildPluginValueSet(input);
    }

    public String a() {
        return h.objectValue(260004, String.class);
    }

    public String bj() {
        return h.objectValue(260002, String.class);
    }

    public String cg() {
        return h.objectValue(260003, String.class);
    }

    public String f() {
        return h.objectValue(260014, String.class);
    }

    public String h() {
        return h.objectValue(260001, String.class);
    }

    public String i() {
        return h.objectValue(260013, String.class);
    }

    public int je() {
        return h.intValue(260006);
    }

    public String jk() {
        return h.objectValue(260024, String.class);
    }

    public boolean kn() {
        return h.booleanValue(260026);
    }

    /**
     * Reads the seven-digit key 2600012, which only the builder's cg(int) writes.
     */
    public int l() {
        return h.intValue(2600012);
    }

    public String mx() {
        return h.objectValue(260019, String.class);
    }

    /**
     * qo(), kn() and n() read 260011, 260026 and 260023, which no builder setter writes.
     */
    public Object n() {
        return h.objectValue(260023, Object.class);
    }

    public int of() {
        return h.intValue(260025);
    }

    public boolean qo() {
        return h.booleanValue(260011);
    }

    public int[] r() {
        return h.objectValue(260017, int[].class);
    }

    public boolean rb() {
        return h.booleanValue(260010);
    }

    public boolean ta() {
        return h.booleanValue(260005);
    }

    public float u() {
        return h.floatValue(260008);
    }

    public String uj() {
        return h.objectValue(260021, String.class);
    }

    public int vb() {
        return h.intValue(260015);
    }

    public int vq() {
        return h.intValue(260016);
    }

    public float wl() {
        return h.floatValue(260009);
    }

    public int wv() {
        return h.intValue(260020);
    }

    public int x() {
        return h.intValue(260018);
    }

    public int yv() {
        return h.intValue(260007);
    }

    public String z() {
        return h.objectValue(260022, String.class);
    }

    /**
     * Overloads share a name but not a key. h(String) writes 260001, h(int) 260006, h(boolean)
     * 260005, h(float) 260008 and h(int[]) 260017, so h(1) and h(1f) land under different keys,
     * read by je() and u(). Letter names also differ from the getters: for example, je(String)
     * feeds f() and ta(int) feeds vq().
     */
    public static class h {

        private final ValueSetBuilder h;

        public h() {
            this.h = ValueSetBuilder.create();
        }

        /**
         * Passes data's value set to ValueSetBuilder.withParent instead of starting from an empty
         * builder.
         */
        public h(bj data) {
            this.h = ValueSetBuilder.withParent(data.h);
        }

        public h a(String value) {
            this.h.stringValue(260004, value);
            return this;
        }

        public h bj(String value) {
            this.h.stringValue(260002, value);
            return this;
        }

        public h cg(String value) {
            this.h.stringValue(260003, value);
            return this;
        }

        public h h(String value) {
            this.h.stringValue(260001, value);
            return this;
        }

        public h je(String value) {
            this.h.stringValue(260014, value);
            return this;
        }

        public h ta(String value) {
            this.h.stringValue(260013, value);
            return this;
        }

        public h u(String value) {
            this.h.stringValue(260021, value);
            return this;
        }

        public h yv(String value) {
            this.h.stringValue(260019, value);
            return this;
        }

        public h a(int value) {
            this.h.intValue(260015, value);
            return this;
        }

        public h bj(int value) {
            this.h.intValue(260007, value);
            return this;
        }

        public h cg(int value) {
            this.h.intValue(2600012, value);
            return this;
        }

        public h h(boolean value) {
            this.h.booleanValue(260005, value);
            return this;
        }

        public h je(int value) {
            this.h.intValue(260018, value);
            return this;
        }

        public h ta(int value) {
            this.h.intValue(260016, value);
            return this;
        }

        public h u(int value) {
            this.h.intValue(260025, value);
            return this;
        }

        public h yv(int value) {
            this.h.intValue(260020, value);
            return this;
        }

        public h bj(float value) {
            // Floats go straight into the builder's values map under 260009 rather than through a
            // typed setter; wl() reads them back with floatValue.
            this.h.values.put(260009, value);
            return this;
        }

        public h h(int value) {
            this.h.intValue(260006, value);
            return this;
        }

        public h h(float value) {
            // Same direct write for 260008, which u() reads back.
            this.h.values.put(260008, value);
            return this;
        }

        public h bj(boolean value) {
            this.h.booleanValue(260010, value);
            return this;
        }

        /**
         * The int array is stored as an object under 260017, and r() reads it back with
         * int[].class.
         */
        public h h(int[] value) {
            this.h.objectValue(260017, value);
            return this;
        }

        /**
         * Converts through the SparseArray form, so the returned bj holds a set parsed again from
         * that array.
         */
        public bj h() {
            PluginValueSet set = h.build();
            return new bj(((ValueSetBuilder.ValueSetImpl) set).sparseArray());
        }

        public h rb(String value) {
            this.h.stringValue(260024, value);
            return this;
        }

        public h wl(String value) {
            this.h.stringValue(260022, value);
            return this;
        }
    }
}
