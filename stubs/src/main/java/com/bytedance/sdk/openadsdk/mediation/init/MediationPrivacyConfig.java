/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: the base the app extends for its mediation
 * privacy settings. The stand-in mediates nothing, so it has no members.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
}
