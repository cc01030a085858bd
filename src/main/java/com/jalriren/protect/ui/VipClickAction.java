/*
 * Wraps a click handler as a Kotlin Function0, so it can be passed where a no-argument Kotlin
 * lambda is expected. The target and branch are fixed at construction. Branch 0 opens a tips
 * dialog whose follow-up is another action object. The other branch opens the payment page for the
 * third listed price.
 */
package com.jalriren.protect.ui;

import android.content.Intent;

import com.jalriren.protect.manager.DialogManager;

import kotlin.jvm.functions.Function0;

/**
 * One action class for two click cases, chosen by branch. Branch 0 expects a
 * VipPurchaseClickListener target, and any other branch expects a VipTipsLoginListener. A
 * mismatched target throws ClassCastException.
 */
public final class VipClickAction implements Function0 {
    public final int branch;
    public final Object target;

    public VipClickAction(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                VipPurchaseClickListener purchaseClickListener = (VipPurchaseClickListener) target;
                // The tips dialog is given the agree checkbox and a follow-up VipActionFunction
                // with branch 1.
                DialogManager.INSTANCE.showTipsDialog(purchaseClickListener.activity.binding.agreeCheckBox, new VipActionFunction(purchaseClickListener, 1));
                break;
            default:
                VipTipsLoginListener loginListener = (VipTipsLoginListener) target;
                // The third price entry is needed. With no list, or fewer than three entries,
                // nothing happens.
                if (loginListener.activity.viewModel.priceListLiveData.getValue() == null
                        || loginListener.activity.viewModel.priceListLiveData.getValue().size() < 3) {
                    // The early return skips starting the page, and the caller still gets null, as
                    // it does on the normal path.
                    return null;
                }
                // No url extra is set, so WebViewActivity builds the page address by appending
                // this id to the cached pay URL.
                Intent intent = new Intent(loginListener.activity, WebViewActivity.class);
                // The id is sent as a string. For example, id 7 becomes "7".
                intent.putExtra("id", loginListener.activity.viewModel.priceListLiveData.getValue().get(2).getId() + "");
                loginListener.activity.startActivity(intent);
                break;
        }
        // Always returns null, so callers get nothing back.
        return null;
    }
}
