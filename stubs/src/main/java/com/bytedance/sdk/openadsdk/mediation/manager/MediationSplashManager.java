/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: the mediation side of a splash ad. The
 * stand-in mediates nothing, so CSJSplashAd.getMediationManager returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
