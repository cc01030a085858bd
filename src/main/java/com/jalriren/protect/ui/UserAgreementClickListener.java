/*
 * Click handler for OpenVipActivity that opens the user service agreement page in WebViewActivity
 * under its Chinese title.
 */
package com.jalriren.protect.ui;

import android.view.View;

public final class UserAgreementClickListener implements View.OnClickListener{
    public final OpenVipActivity activity;
    public UserAgreementClickListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.start(activity, "https://service.example/eye/userAgreement.html", "用户服务协议");
    }
}
