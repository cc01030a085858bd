/*
 * On click, hands OpenVipActivity and a VipActionFunction of type 0 to RouteManager.preLogin. When
 * that function runs, it shows the tips dialog tied to the agreement checkbox.
 */
package com.jalriren.protect.ui;

import android.view.View;

import com.jalriren.protect.manager.RouteManager;

public final class VipPayLoginListener implements View.OnClickListener {

    public final OpenVipActivity activity;

    public VipPayLoginListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RouteManager.INSTANCE.preLogin(activity, (new VipActionFunction(this, 0)));
    }
}
