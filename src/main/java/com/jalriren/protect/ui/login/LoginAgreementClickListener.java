/*
 * Each click opens the agreement address from the cached app info's data dictionary in
 * WebViewActivity, under a fixed title. The address is read at click time, so a refreshed cache is
 * picked up.
 */
package com.jalriren.protect.ui.login;

import android.view.View;

import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.ui.WebViewActivity;

/**
 * Opens the privacy agreement that the login screen asks the user to accept.
 */
public final class LoginAgreementClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(activity, CacheStoreKt.getAppInfo().getDataDictionary().getPrivateAgree(), "隐私协议");
    }
}
