/*
 * Handles the app info reply for WelcomeActivity and also serves as its cancel listener. A "200"
 * reply leads to the splash ad being loaded into the activity's root container. Any other code
 * shows the server message as a toast and goes no further.
 */
package com.jalriren.protect.ui;

import android.widget.Toast;

import app.actions.CancelListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.jalriren.protect.ad.AdManager;
import com.jalriren.protect.bean.AppInfo;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;


public final class WelcomeAppInfoCallback implements CancelListener, Observer {
    public final WelcomeActivity activity;

    public WelcomeAppInfoCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // Cancelling closes the welcome screen.
        activity.finish();
    }

    @Override
    public void onNext(Object obj) {
        ResultDataBean bean = (ResultDataBean) obj;
        if (!bean.getCode().equals("200")) {
            Toast.makeText(activity, bean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // cache the app configuration, then load the splash ad
            CacheStoreKt.setAppInfo((AppInfo) bean.getData());
            // setAppInfo runs first so that later readers, such as AgreementClickListener reading
            // the payment agreement, find the configuration. These three setters cache single
            // fields taken from the same reply.
            CacheStoreKt.setPayUrl(((AppInfo) bean.getData()).getDataDictionary().getUnlockurl());
            CacheStoreKt.setPopPage(((AppInfo) bean.getData()).getPaymendId());
            CacheStoreKt.setYingSi(((AppInfo) bean.getData()).getDataDictionary().getPrivateAgree());
            // The ad loads only after all caching is done, so code reached from the splash
            // listener sees the new values.
            AdManager.INSTANCE.loadSplashAd(activity, activity.rootContainer, new SplashAdListener(activity));
        }

    }

    @Override
    public void onComplete() {
    }

    /**
     * A failed request shows its message, like a code other than "200", and loads no ad.
     */
    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable handle) {
    }
}
