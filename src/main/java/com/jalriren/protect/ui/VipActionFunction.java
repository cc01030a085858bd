/*
 * Runs one of three VIP screen actions as a Kotlin Function0, chosen by type. The listener passed
 * as target gives the action access to OpenVipActivity, its binding and its view model.
 */
package com.jalriren.protect.ui;

import android.content.Intent;

import app.actions2.ClickAction;

import com.jalriren.protect.manager.DialogManager;

import kotlin.jvm.functions.Function0;

public final class VipActionFunction implements Function0 {
    /**
     * This must match type: a VipPayLoginListener for 0, a VipPurchaseClickListener for 1, and a
     * LoginClickListener otherwise, or the cast throws.
     */
    public final Object target;
    public final int type;

    public VipActionFunction(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object invoke() {

        // type selects the listener that target holds and the action to run
        switch (type) {
            case 0:
                VipPayLoginListener listener = (VipPayLoginListener) target;
                // Shows the tips dialog tied to the agreement checkbox, with a ClickAction
                // carrying this listener and code 1.
                DialogManager.INSTANCE.showTipsDialog(listener.activity.binding.agreeCheckBox, new ClickAction(listener, 1));
                break;
            case 1:
                VipPurchaseClickListener clickListener = (VipPurchaseClickListener) target;
                // A loaded list of at least two prices is needed; if the list is still null or
                // shorter, nothing happens. For example, with three entries, entry 1's id is
                // turned into a string by the + "" and sent as the "id" extra.
                if (clickListener.activity.viewModel.priceListLiveData.getValue() != null && clickListener.activity.viewModel.priceListLiveData.getValue().size() >= 2) {
                    Intent intent = new Intent(clickListener.activity, WebViewActivity.class);
                    intent.putExtra("id", clickListener.activity.viewModel.priceListLiveData.getValue().get(1).getId() + "");
                    clickListener.activity.startActivity(intent);
                }
                break;
            default:
                LoginClickListener clickListener1 = (LoginClickListener) target;
                DialogManager.INSTANCE.showTipsDialog(clickListener1.activity.binding.agreeCheckBox, new ClickAction(clickListener1, 3));
                break;
        }

        // Every case returns null.
        return null;
    }
}
