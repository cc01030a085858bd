/*
 * Opens a page from either an explicit address or a price id. start builds the first kind of
 * intent, while callers that know only a price put an id extra instead. The title extra fills the
 * header, and a chrome client reports load progress to the progressBar field.
 */
package com.jalriren.protect.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalriren.protect.R;
import com.jalriren.protect.cache.CacheStoreKt;

/**
 * Shows a web page: the "url" extra, or for a price's "id" extra its payment page (the cached pay
 * URL with the id), with the load progress in progressBar.
 */
public class WebViewActivity extends AppCompatActivity {
    public ProgressBar progressBar;

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        progressBar = findViewById(R.id.progressBar);
        ((TextView) findViewById(R.id.webTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.webBack).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        String id = getIntent().getStringExtra("id");
        // The id is used only when url is null or empty, and it is appended as text: a pay URL P
        // with id "7" loads P7.
        if (TextUtils.isEmpty(url) && id != null) {
            url = CacheStoreKt.getPayUrl() + id;
        }
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient(this));
        // With neither extra set, the view loads an empty address instead of receiving null.
        webView.loadUrl(url == null ? "" : url);
    }
}
