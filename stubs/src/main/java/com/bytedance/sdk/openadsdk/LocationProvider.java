/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: a location the app may give the SDK through
 * TTCustomController. The app gives none and the stand-in asks for none, so it has no members.
 */
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
