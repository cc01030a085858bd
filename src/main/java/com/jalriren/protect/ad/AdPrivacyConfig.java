/*
 * Empty subclass that adds nothing to the mediation privacy config; AdPrivacyController returns a
 * new one on each call.
 */
package com.jalriren.protect.ad;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public final class AdPrivacyConfig extends MediationPrivacyConfig {
}
