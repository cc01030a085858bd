/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: its constants, here only the scenes a video ad
 * is shown in. The stand-in shows every scene alike.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
