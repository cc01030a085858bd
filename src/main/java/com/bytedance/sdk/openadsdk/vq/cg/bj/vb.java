/*
 * Extends u's dispatcher with more action codes and a lazily built value set that exposes four
 * getters. h handles codes 120101 to 120106 and 121109 itself and passes any other code to u.h,
 * which parses the input again. The array request returns the array of the cached set from u(),
 * whose entries at keys 120001 to 120004 wrap suppliers that call bj, yv, cg and a. Callbacks
 * arrive as Function objects and are wrapped in typed holders before they reach the abstract
 * hooks.
 */
package com.bytedance.sdk.openadsdk.vq.cg.bj;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class vb extends u {

    /**
     * Holds the set built by h(). It stays null until u() first runs and is then reused, so the
     * suppliers inside it are created only once.
     */
    private PluginValueSet h_4;

    private PluginValueSet h() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // Each anonymous Supplier calls its getter (bj, yv, cg or a) only inside get(), not while
        // the set is being built.
        builder.putObject(120001, com.bytedance.sdk.openadsdk.vq.cg.a.h(new Supplier<Integer>() {
            @Override
            public Integer get() {
                return bj();
            }
        }));
        builder.putObject(120002, com.bytedance.sdk.openadsdk.vq.cg.a.h(new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return yv();
            }
        }));
        builder.putObject(120003, com.bytedance.sdk.openadsdk.vq.cg.a.h(new Supplier<Integer>() {
            @Override
            public Integer get() {
                return cg();
            }
        }));
        builder.putObject(120004, com.bytedance.sdk.openadsdk.vq.cg.a.h(new Supplier<Long>() {
            @Override
            public Long get() {
                return a();
            }
        }));
        return builder.build();
    }

    public PluginValueSet u() {
        if (h_4 != null) {
            return h_4;
        }
        return h_4 = h();
    }

    @Override
    public Object h(SparseArray<Object> input) {
        if (input == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl set = (ValueSetBuilder.ValueSetImpl) ViewStringUtilsKt.buildPluginValueSet(input);
        int action = set.intValue(-99999987, 0);
        set.objectValue(-99999985, Class.class);
        switch (action) {
            // Listing default first does not change matching. For example, 210101 reaches u.h,
            // which reads the double at key 0 and calls u's h(Double).
            default: {
                return super.h(input);
            }
            // This case replaces u's handling of the array request, so the caller gets the cached
            // set's entries instead of an empty SparseArray.
            case -99999986: {
                return u().sparseArray();
            }
            // 120101 and 120102 wrap the callback in the same kn...h.h type but call different
            // hooks. 120103 uses kn...h.bj and 120104 uses vq.cg.h.cg, and overload resolution on
            // the wrapper type picks which h runs.
            case 120101: {
                Function callback = set.objectValue(0, Function.class);
                h(new com.bytedance.sdk.openadsdk.kn.h.bj.h.h(callback));
                break;
            }
            case 120102: {
                Function callback = set.objectValue(0, Function.class);
                bj(new com.bytedance.sdk.openadsdk.kn.h.bj.h.h(callback));
                break;
            }
            case 120103: {
                Function callback = set.objectValue(0, Function.class);
                h(new com.bytedance.sdk.openadsdk.kn.h.bj.h.bj(callback));
                break;
            }
            case 120104: {
                Function callback = set.objectValue(0, Function.class);
                h(new com.bytedance.sdk.openadsdk.vq.cg.h.cg(callback));
                break;
            }
            case 120105: {
                Activity activity = set.objectValue(0, Activity.class);
                h(activity);
                break;
            }
            case 120106: {
                Activity activity = set.objectValue(0, Activity.class);
                Object extra = set.objectValue(1, Object.class);
                String value = set.objectValue(2, String.class);
                h(activity, extra, value);
                break;
            }
            // 121109 is the only code here that returns a hook's result instead of null.
            case 121109: {
                return ta();
            }
        }
        return null;
    }

    @Override
    public Object apply(Object input) {
        return h((SparseArray) input);
    }

    public abstract int bj();

    public abstract void h(Activity activity);

    public abstract void h(Activity activity, Object extra, String value);

    public abstract void h(com.bytedance.sdk.openadsdk.kn.h.bj.h.bj callback);

    public abstract void h(com.bytedance.sdk.openadsdk.vq.cg.h.cg callback);

    public abstract void bj(com.bytedance.sdk.openadsdk.kn.h.bj.h.h callback);

    public abstract void h(com.bytedance.sdk.openadsdk.kn.h.bj.h.h callback);

    public abstract Map<String, Object> yv();

    public abstract int cg();

    public abstract com.bytedance.sdk.openadsdk.mediation.manager.h.bj.h.ta ta();

    public abstract long a();

}
