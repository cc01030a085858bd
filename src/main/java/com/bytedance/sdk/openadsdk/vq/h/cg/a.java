/*
 * Packs a custom privacy controller into a SparseArray keyed by integer codes, so consumers can
 * read values by key instead of calling the controller. Almost every entry is a Supplier, so the
 * controller is consulted each time a consumer calls get(), not once when the array is built. With
 * a null controller each permission-style Boolean supplier yields true and each String or Map
 * supplier yields null. The location entry delegates to cg.h, which turns the controller's
 * location provider into a nested array.
 */
package com.bytedance.sdk.openadsdk.vq.h.cg;

import app.valueset.ValueSetBuilder2;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.Map;
import java.util.function.Supplier;

public class a {
    /**
     * Accepts null: the suppliers capture the parameter, so a null controller still produces a
     * full array whose suppliers all take their null branch.
     */
    public static final SparseArray<Object> h(final TTCustomController customController) {

        ValueSetBuilder2 valueSetBuilder = ValueSetBuilder2.create();

        valueSetBuilder.putObject(262101, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                // Short-circuit evaluation returns true for a null controller before
                // isCanUseLocation is reached, so no NullPointerException is thrown.
                return customController == null || customController.isCanUseLocation();
            }
        });

        valueSetBuilder.putObject(262102, new Supplier<SparseArray<Object>>() {
            @Override
            public SparseArray<Object> get() {
                // cg.h returns null for a null provider, so this supplier yields null both when
                // the controller is absent and when it has no location.
                return cg.h(customController == null ? null : customController.getTTLocation());
            }
        });

        valueSetBuilder.putObject(262103, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null || customController.alist();
            }
        });

        valueSetBuilder.putObject(262104, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null ||customController.isCanUsePhoneState();
            }
        });

        valueSetBuilder.putObject(262105, new Supplier<String>() {
            @Override
            public String get() {
                return customController == null ? null : customController.getDevImei();
            }
        });

        valueSetBuilder.putObject(262106, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null || customController.isCanUseWifiState();
            }
        });

        valueSetBuilder.putObject(262107, new Supplier<String>() {
            @Override
            public String get() {
                return customController == null ? null : customController.getMacAddress();
            }
        });

        valueSetBuilder.putObject(262108, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null ||customController.isCanUseWriteExternal();
            }
        });

        valueSetBuilder.putObject(262109, new Supplier<String>() {
            @Override
            public String get() {
                return customController == null ? null : customController.getDevOaid();
            }
        });

        valueSetBuilder.putObject(262110, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null || customController.isCanUseAndroidId();
            }
        });
        // Unlike its neighbours, this value is converted once, at build time, so later changes to
        // the controller's mediation privacy config are not seen; it is null if either the
        // controller or its config is null.
        valueSetBuilder.putObject(262113,
        customController == null || customController.getMediationPrivacyConfig() == null ? null : com.bytedance.sdk.openadsdk.mediation.init.h.h.h.bj.h(customController.getMediationPrivacyConfig()));
        valueSetBuilder.putObject(262112, new Supplier<String>() {
            @Override
            public String get() {
                return customController == null ? null : customController.getAndroidId();
            }
        });
        valueSetBuilder.putObject(262111, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null || customController.isCanUsePermissionRecordAudio();
            }
        });
        valueSetBuilder.putObject(262119, new Supplier<Map>() {
            @Override
            public Map get() {
                return customController == null ? null : customController.userPrivacyConfig();
            }
        });

        valueSetBuilder.putObject(262120, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return customController == null || customController.isCanUseMessage();
            }
        });
        valueSetBuilder.putObject(262121, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                // Lets consumers tell the defaults above (true or null) apart from values an
                // actual controller supplied.
                return customController == null;
            }
        });

        return ((ValueSetBuilder2.ValueSetImpl)valueSetBuilder.toValueSet()).sparseArray();
    }
}
