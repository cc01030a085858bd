/*
 * Clickable text span for WelcomeActivity that opens the privacy agreement page in WebViewActivity
 * when tapped, and draws the spanned text in white.
 */
package com.jalriren.protect.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class PrivacyPolicySpan extends ClickableSpan {

    public final WelcomeActivity activity;

    public PrivacyPolicySpan(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull View view) {
        WebViewActivity.start(activity, "https://service.example/eye/privateAgree.html", "隐私协议");
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the super call so that white replaces the link colour the base span has just
        // applied.
        ds.setColor(Color.WHITE);
    }
}
