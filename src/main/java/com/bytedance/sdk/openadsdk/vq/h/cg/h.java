/*
 * Flattens an SDK configuration into a SparseArray keyed by integer codes. Plain fields are copied
 * at call time, while plugin update config, age group, theme status and init extra are wrapped in
 * Suppliers and read from the config only when a consumer calls get(). The custom controller is
 * nested as its own array built by a.h, and the mediation config is converted once, here.
 */
package com.bytedance.sdk.openadsdk.vq.h.cg;

import app.valueset.ValueSetBuilder2;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdConfig;

import java.util.Map;
import java.util.function.Supplier;

public class h {
    public static SparseArray<Object> h(final AdConfig config) {
        // A null config gives an empty array rather than null.
        if (config == null) {
            return new SparseArray<Object>();
        }
        final ValueSetBuilder2 builder = ValueSetBuilder2.create();
        builder.putString(261001,config.getAppId());
        builder.putString(261002,config.getAppName());
        builder.putBoolean(261003, config.isPaid());
        builder.putString(261004,config.getKeywords());
        builder.putString(261005,config.getData());
        builder.putInt(261006,config.getTitleBarTheme());
        builder.putBoolean(261007,config.isAllowShowNotify());
        builder.putBoolean(261008,config.isDebug());
        builder.putObject(261009,config.getDirectDownloadNetworkType());
        builder.putBoolean(261011,config.isSupportMultiProcess());
        // a.h accepts a null controller, so this entry is still written, holding suppliers that
        // fall back to permissive defaults.
        builder.putObject(261012,a.h(config.getCustomController()));
        builder.putObject(261013, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return config.getPluginUpdateConfig();
            }
        });
        builder.putObject(261014, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return config.getAgeGroup();
            }
        });
        builder.putObject(261015, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return config.getThemeStatus();
            }
        });
        // Stored as null when no mediation config is set; otherwise it is converted once, so later
        // changes to the config are not seen.
        builder.putObject(261016, config.getMediationConfig() == null ? null : com.bytedance.sdk.openadsdk.mediation.init.h.h.h.h.h(config.getMediationConfig()));
        builder.putBoolean(261017,  config.isUseMediation());
        builder.putObject(261018, new Supplier<Map<String, Object>>() {
            @Override
            public Map<String, Object> get() {
                return config.getInitExtra();
            }
        });
        return ((ValueSetBuilder2.ValueSetImpl)builder.toValueSet()).sparseArray();
    }
}
