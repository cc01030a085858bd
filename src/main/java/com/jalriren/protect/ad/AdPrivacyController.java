/*
 * Answers the ad SDK's privacy queries with a fixed profile: every isCanUse check and alist return
 * false, the identifier getters return null or an empty string, and no location provider is given.
 * All answers are constants, so the SDK gets the same values however often it asks.
 */
package com.jalriren.protect.ad;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

public final class AdPrivacyController extends TTCustomController {

    @Override
    public final Map<String, Object> userPrivacyConfig() {
        Map<String, Object> map = new HashMap<>();
        // The key and value are passed through exactly as written; a new map is built on each
        // call, so one caller's changes never reach another.
        map.put("mcod", "0");
        return map;
    }

    @Override
    public final boolean alist() {
        return false;
    }

    @Override
    public final String getAndroidId() {
        return null;
    }

    @Override
    public final String getDevOaid() {
        // Returns an empty string here, while the Android ID and MAC getters return null, so
        // callers must handle both forms of "no value".
        return "";
    }

    @Override
    public final String getMacAddress() {
        return null;
    }

    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        // A new empty config each time, so no state is shared between calls.
        return new AdPrivacyConfig();
    }

    @Override
    public final LocationProvider getTTLocation() {
        return null;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public final boolean isCanUseLocation() {
        return false;
    }

    @Override
    public final boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }


    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return false;
    }

}
