/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: what TTAdSdk.getAdManager returns. It makes
 * the loaders; the stand-in's loaders fill every request with a placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
