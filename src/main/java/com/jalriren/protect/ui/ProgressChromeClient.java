/*
 * WebView chrome client that mirrors page-load progress on WebViewActivity's progressBar and hides
 * the bar once loading completes.
 */
package com.jalriren.protect.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public ProgressChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides the bar; any lower value, e.g. 40, shows it and sets its progress
        // to 40.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }
}
