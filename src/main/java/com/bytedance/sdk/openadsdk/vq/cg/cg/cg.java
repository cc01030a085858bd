/*
 * Holds two doubles under keys 262001 and 262002, read by h() and bj(); the nested builder sets
 * them and builds an instance.
 */
package com.bytedance.sdk.openadsdk.vq.cg.cg;

import app.viewutil.ViewStringUtilsKt;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

public class cg {

    public PluginValueSet h;

    public cg(SparseArray<Object> input) {
        this.h = ViewStringUtilsKt.buildPluginValueSet(input);
    }

    public double bj() {
        return h.doubleValue(262002);
    }

    public double h() {
        return h.doubleValue(262001);
    }

    public static class h {

        private final com.bytedance.sdk.openadsdk.vq.a h;

        public h() {
            this.h = com.bytedance.sdk.openadsdk.vq.a.h();
        }

        public h h(double value) {
            this.h.h(262001, Double.valueOf(value));
            return this;
        }

        /**
         * The builder stores values through vq.a's h(key, value) and passes its bj() output to the
         * constructor, which takes a SparseArray. a.wl() also creates this type, from the nested
         * array at 262102.
         */
        public cg h() {
            return new cg(this.h.bj());
        }

        public h bj(double value) {
            this.h.h(262002, Double.valueOf(value));
            return this;
        }
    }
}
