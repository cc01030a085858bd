/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: the privacy settings for mediated ad networks,
 * handed in through TTCustomController. The stand-in mediates nothing, so it has no members.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
}
