/*
 * On click, hands OpenVipActivity and a VipClickAction of type 0, built from this listener, to
 * RouteManager.preLogin. VipActionFunction type 1 reads the public activity field to open entry 1
 * of the price list.
 */
package com.jalriren.protect.ui;

import android.view.View;

import com.jalriren.protect.manager.RouteManager;

public final class VipPurchaseClickListener implements View.OnClickListener {

    public final OpenVipActivity activity;

    public VipPurchaseClickListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RouteManager.INSTANCE.preLogin(activity, new VipClickAction(this, 0));
    }
}
