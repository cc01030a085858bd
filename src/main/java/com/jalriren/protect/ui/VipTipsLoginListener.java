/*
 * On click, hands OpenVipActivity and a ClickAction with code 2, built from this listener, to
 * RouteManager.preLogin. This listener backs card C on OpenVipActivity.
 */
package com.jalriren.protect.ui;

import android.view.View;

import app.actions2.ClickAction;

import com.jalriren.protect.manager.RouteManager;

public final class VipTipsLoginListener implements View.OnClickListener {
    public final OpenVipActivity activity;

    public VipTipsLoginListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RouteManager.INSTANCE.preLogin(this.activity, new ClickAction(this, 2));
    }
}
