/*
 * Turns the ad SDK's start callback into an EventBus event, posting the same "adLoad" MessageEvent
 * with a null payload on failure and on success, so subscribers cannot tell the two outcomes
 * apart.
 */
package com.jalriren.protect.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jalriren.protect.bean.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class AdLoadCallback implements TTAdSdk.Callback {
    @Override
    public final void fail(int i, String s) {
        EventBus.getDefault().post(new MessageEvent("adLoad", null));
    }

    @Override
    public final void success() {
        EventBus.getDefault().post(new MessageEvent("adLoad", null));
    }
}
