/*
 * Adapts between LocationProvider and key-value form: the static h flattens a provider into a
 * SparseArray, and instances read the coordinates back from a ValueSet under the same two keys.
 */
package com.bytedance.sdk.openadsdk.vq.h.cg;

import app.valueset.ValueSetBuilder2;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

/**
 * Wrap a {@link com.bykv.vk.openvk.api.proto.ValueSet} to {@link LocationProvider}
 */
public class cg implements LocationProvider {

    private ValueSet h;

    public cg(ValueSet values) {
        // A null ValueSet is replaced by the shared empty set, so the getters never dereference
        // null.
        this.h = values != null ? values : ValueSetBuilder2.emptyValues;
    }

    /**
     * Returns null for a null provider, not an empty array, and a.h passes that null through as
     * its location value.
     */
    public static SparseArray<Object> h(LocationProvider locationProvider) {
        if (locationProvider == null) {
            return null;
        }
        ValueSetBuilder2 builder = ValueSetBuilder2.create();
        double latitude = locationProvider.getLatitude();
        builder.values.put(262001, latitude);
        double longitude = locationProvider.getLongitude();
        builder.values.put(262002, longitude);
        return ((ValueSetBuilder2.ValueSetImpl)builder.toValueSet()).sparseArray();
    }

    @Override
    public double getLatitude() {
        return h.doubleValue(262001);
    }

    @Override
    public double getLongitude() {
        return h.doubleValue(262002);
    }
}
