/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: what the app lets the SDK read about the user
 * and device, handed in through TTAdConfig. The stand-in reads nothing from it.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.Map;

/**
 * Every method is abstract in this stub, whereas the SDK's class gives defaults that a subclass
 * may override.
 */
public abstract class TTCustomController {

    public abstract Map<String, Object> userPrivacyConfig();

    public abstract boolean alist();

    public abstract String getAndroidId();

    public abstract String getDevOaid();

    public abstract String getMacAddress();

    public abstract IMediationPrivacyConfig getMediationPrivacyConfig();

    public abstract LocationProvider getTTLocation();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();
}
