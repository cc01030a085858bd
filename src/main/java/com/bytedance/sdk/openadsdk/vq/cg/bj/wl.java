/*
 * Adds bitmap, boolean and callback actions to the dispatcher inherited from rb and sends unknown
 * codes on to rb's h. The array request returns u_(), which caches rb's u_() result the first time
 * it runs. apply casts its input to SparseArray, so any other input type throws
 * ClassCastException.
 */
package com.bytedance.sdk.openadsdk.vq.cg.bj;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.function.Function;

public abstract class wl extends rb {
    @Override
    public Object h(SparseArray<Object> input) {
        if (input == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl set = (ValueSetBuilder.ValueSetImpl) ViewStringUtilsKt.buildPluginValueSet(input);
        int action = set.intValue(-99999987, 0);
        set.objectValue(-99999985, Class.class);
        switch (action) {
            case -99999986: {
                return u_();
            }
            case 140111: {
                Function functionObject = set.objectValue(0, Function.class);
                // The int at key 1 picks the wrapper. A value of 1 gives the mediation.ad wrapper,
                // while 0, 2 or the 0 fallback for a missing key give the jk wrapper; either one
                // is passed to h.
                int type = set.intValue(1, 0);
                h(type ==(1) ? new com.bytedance.sdk.openadsdk.mediation.ad.h.bj.h.bj(functionObject)
                        : new com.bytedance.sdk.openadsdk.jk.h.bj.h.cg(functionObject));
                break;
            }
            case 170101: {
                // false is passed as the fallback, so an absent key calls h(false).
                boolean value = set.booleanValue(0, (false));
                h(value);
                break;
            }
            case 170102: {
                Bitmap bitmap = set.objectValue(0, Bitmap.class);
                int flag = set.intValue(1, 0);
                h(bitmap, flag);
                break;
            }
            case 170103: {
                Function functionObject = set.objectValue(0, Function.class);
                h(new com.bytedance.sdk.openadsdk.uj.h.bj.h.h(functionObject));
                break;
            }
            default: {
                return super.h(input);
            }
        }
        return null;
    }

    /**
     * Caches the array from rb's u_(). Once it is set, later u_() calls and array requests return
     * the same SparseArray.
     */
    private SparseArray<Object> h_6;

    @Override
    public SparseArray<Object> u_() {
        if (h_6 != null) {
            return h_6;
        }
        return h_6 = a();
    }

    private SparseArray<Object> a() {
        return super.u_();
    }

    @Override
    public Object apply(Object input) {
        return h((SparseArray) input);
    }

    public abstract void h( com.bytedance.sdk.openadsdk.uj.h.bj.h.h value);

    public abstract void h( boolean value);

    public abstract void h(Bitmap value1, int value2);
}
