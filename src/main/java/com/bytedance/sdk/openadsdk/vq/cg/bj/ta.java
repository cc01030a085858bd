/*
 * Dispatches calls that arrive as a SparseArray through the Function interface. apply casts the
 * input and hands it to h, which reads an action code. For the array request, h returns the array
 * of a lazily built, cached value set; for two other codes it runs one of two abstract hooks that
 * subclasses supply.
 */
package com.bytedance.sdk.openadsdk.vq.cg.bj;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

public abstract class ta implements Function {

    /**
     * Starts null; cg() fills it on first use and later calls return the same set, so every array
     * request reads from that one set.
     */
    private PluginValueSet h;

    private PluginValueSet a() {
        return ValueSetBuilder.create().build();
    }

    public PluginValueSet cg() {
        if (h != null) {
            return h;
        }
        return h = a();
    }

    public Object h(SparseArray<Object> input) {
        if (input == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl set = (ValueSetBuilder.ValueSetImpl) ViewStringUtilsKt.buildPluginValueSet(input);
        // The action code is read with 0 passed as the fallback. A code matching no case falls out
        // of the switch, and h returns null.
        int action = set.intValue(-99999987, 0);
        set.objectValue(-99999985, Class.class);
        switch (action) {
            case -99999986: {
                return cg().sparseArray();
            }
            case 222101: {
                h();
                break;
            }
            case 222102: {
                bj();
                break;
            }
        }
        return null;
    }

    @Override
    public Object apply(Object input) {
        return h((SparseArray) input);
    }

    public abstract void bj();

    public abstract void h();
}
