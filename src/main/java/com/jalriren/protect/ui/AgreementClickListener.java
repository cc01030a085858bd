package com.jalriren.protect.ui;

import android.view.View;

import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.utils.PrivacyPolicyDialog;

public final class AgreementClickListener implements View.OnClickListener {

    /**
     * target must match type: OpenVipActivity for 0, PrivacyPolicyDialog for any other value. A
     * mismatch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AgreementClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type 0 opens the payment agreement, any other type the privacy agreement
        switch (type) {
            case 0:
                android.content.Context activity = (android.content.Context) target;
                // This URL is read from the app info that the welcome screen caches.
                WebViewActivity.start(activity, CacheStoreKt.getAppInfo().getDataDictionary().getPaymentAgree(), "支付协议");
                break;
            default:
                PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) target;
                WebViewActivity.start(dialog.getContext(), "https://api.example/eye/privateAgree.html", "隐私协议");
                break;
        }

    }
}
