/*
 * Opens the address of one dynamic list item in WebViewActivity, started from the SettingsActivity
 * held by the given MeInfoObserver.
 */
package com.jalriren.protect.ui;

import android.content.Intent;
import android.view.View;

import com.jalriren.protect.bean.MeBean;

public final class DynamicItemClickListener implements View.OnClickListener {
    public final SettingsActivity.MeInfoObserver observer;
    public final MeBean.DynamicListBean bean;

    public DynamicItemClickListener(SettingsActivity.MeInfoObserver observer, MeBean.DynamicListBean bean) {
        this.observer = observer;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // The address goes in the "url" extra. The bean is fixed at construction, so each list
        // item needs its own listener.
        observer.settingsActivity.startActivity(new Intent(observer.settingsActivity, WebViewActivity.class).putExtra("url", bean.getWordUrl()));
    }
}
