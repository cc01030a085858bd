/*
 * Maps SparseArray messages onto five abstract hooks by action code and keeps no cached state, so
 * the array request returns a new empty SparseArray each time. Codes 240101 to 240105 each call
 * one hook. Only 240105 returns a value; any other code does nothing and yields null.
 */
package com.bytedance.sdk.openadsdk.vq.cg.bj;

import app.valueset.ValueSetBuilder;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class yv implements Function {

    public Object h(SparseArray<Object> input) {
        if (input == null)
        {
            return null;
        }
        ValueSetBuilder.ValueSetImpl set = (ValueSetBuilder.ValueSetImpl) ViewStringUtilsKt.buildPluginValueSet(input);
        int action = set.intValue(-99999987, 0);
        set.objectValue(-99999985, Class.class);
        switch (action) {
            default: {
                break;
            }
            case -99999986: {
                return new SparseArray<Object>();
            }
            case 240101: {
                h();
                break;
            }
            case 240102: {
                Function callback = set.objectValue(0, Function.class);
                // The callback Function goes to the mx...h.h constructor, so the typed h overload
                // runs rather than h(String).
                h(new com.bytedance.sdk.openadsdk.mx.h.bj.h.h(callback));
                break;
            }
            case 240103: {
                String nameValue = set.objectValue(0, String.class);
                h(nameValue);
                break;
            }
            case 240104: {
                bj();
                break;
            }
            case 240105: {
                // The boolean from cg() is autoboxed, so for this code the caller gets a Boolean
                // instead of null.
                return (boolean) cg();
            }
        }
        return null;
    }

    @Override
    public Object apply(Object input) {
        return h((SparseArray) input);
    }

    public abstract void bj();

    public abstract void h(String value);

    public abstract void h(com.bytedance.sdk.openadsdk.mx.h.bj.h.h value);

    public abstract boolean cg();

    public abstract void h();
}
