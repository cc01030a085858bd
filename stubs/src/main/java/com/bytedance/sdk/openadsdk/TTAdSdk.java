/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: its entry point. init keeps the config, start
 * reports success on the main looper, and the ad manager hands out loaders that fill every request
 * with a placeholder ad, with no network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        // Always reports success in this stub, whereas the SDK's start can end in fail with a code
        // and message.
        Placeholder.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return PlaceholderAdNative::new;
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
