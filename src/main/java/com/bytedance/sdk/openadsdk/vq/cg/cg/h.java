/*
 * Read-only view over a value set keyed 261001 to 261017 that holds strings, ints, booleans and an
 * int array, with no builder. qo() wraps the SparseArray at 261012 in an a view, which gives two
 * levels of nesting, since a.wl() in turn opens a cg view at 262102.
 */
package com.bytedance.sdk.openadsdk.vq.cg.cg;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class h {

    public final PluginValueSet h;

    /**
     * Parses input once, and every getter reads the resulting set.
     */
    public h(SparseArray<Object> input) {
        this.h = ViewStringUtilsKt.buildPluginValueSet(input);
    }

    public a qo() {
        // A null lookup yields null here, so callers need to check before using the nested view.
        SparseArray<Object> object = h.objectValue(261012, SparseArray.class);
        if (object != null) {
            return new a(object);
        }
        return null;
    }

    public String a() {
        return h.objectValue(261004, String.class);
    }

    public String bj() {
        return h.objectValue(261002, String.class);
    }

    public boolean cg() {
        return h.booleanValue(261003);
    }

    public int f() {
        return h.intValue(261015);
    }

    public String h() {
        return h.objectValue(261001, String.class);
    }

    public int i() {
        return h.intValue(261014);
    }

    public int je() {
        return h.intValue(261006);
    }

    public int l() {
        return h.intValue(261013);
    }

    public boolean rb() {
        return h.booleanValue(261011);
    }

    public String ta() {
        return h.objectValue(261005, String.class);
    }

    public boolean u() {
        return h.booleanValue(261008);
    }

    public boolean vb() {
        return h.booleanValue(261017);
    }

    public int[] wl() {
        return h.objectValue(261009, int[].class);
    }

    public boolean yv() {
        return h.booleanValue(261007);
    }
}
