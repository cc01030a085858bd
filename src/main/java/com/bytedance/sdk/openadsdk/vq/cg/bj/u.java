/*
 * Turns SparseArray messages into calls on four abstract hooks. apply casts the input, and h
 * rebuilds a value set from it, reads the action code and pulls typed arguments from keys 0, 1 and
 * 2 before calling the hook for that code. Unlike ta, the array request here gets a fresh empty
 * SparseArray on every call. vb extends this class and sends it any code vb does not handle.
 */
package com.bytedance.sdk.openadsdk.vq.cg.bj;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class u implements Function {



    public Object h(SparseArray<Object> input) {
        if (input == null)
        {
            return null;
        }
        ValueSetBuilder.ValueSetImpl set = (ValueSetBuilder.ValueSetImpl) ViewStringUtilsKt.buildPluginValueSet(input);
        int action = set.intValue(-99999987, 0);
        set.objectValue(-99999985, Class.class);
        switch (action) {
            case -99999986: {
                return new SparseArray<Object>();
            }
            // Codes 210101 and 210103 both read the double at key 0 but go to different hooks, h
            // and bj; 210102 also reads the strings at keys 1 and 2.
            case 210101: {
                Double value = set.doubleValue(0);
                h(value);
                break;
            }
            case 210102: {
                Double value = set.doubleValue(0);
                String string1 = set.objectValue(1, String.class);
                String string2 = set.objectValue(2, String.class);
                h(value, string1, string2);
                break;
            }
            case 210103: {
                Double value = set.doubleValue(0);
                bj(value);
                break;
            }
            case 210104: {
                Function value = set.objectValue(0, Function.class);
                // The Function at key 0 is not passed on as is: it goes to the constructor of the
                // vq.cg.h.bj type that this h overload takes.
                h(new com.bytedance.sdk.openadsdk.vq.cg.h.bj(value));
                break;
            }
        }
        return null;
    }

    @Override
    public Object apply(Object input) {
        return h((SparseArray) input);
    }

    public abstract void bj(Double value);

    public abstract void h(com.bytedance.sdk.openadsdk.vq.cg.h.bj value);

    public abstract void h( Double value);

    public abstract void h(Double value1, String value2, String value3);
}
