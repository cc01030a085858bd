/*
 * Click handler for OpenVipActivity that starts RouteManager's pre-login flow, passing a
 * VipActionFunction built from this listener and the value 2.
 */
package com.jalriren.protect.ui;

import android.view.View;

import com.jalriren.protect.manager.RouteManager;

public final class LoginClickListener implements View.OnClickListener{

    public final OpenVipActivity activity;
    public LoginClickListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RouteManager.INSTANCE.preLogin(activity, new VipActionFunction(this, 2));
    }
}
