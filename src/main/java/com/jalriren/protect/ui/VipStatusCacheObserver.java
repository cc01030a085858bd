/*
 * Only onNext acts. The other three callbacks are empty, so the subscription is not kept and a
 * stream error is dropped without logging.
 */
package com.jalriren.protect.ui;

import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The membership status reply on the settings screen: a "200" reply is cached as vipStatus, which
 * the screen's items read; other codes and errors leave the cache as it was.
 */
public final class VipStatusCacheObserver implements Observer<ResultDataBean<Boolean>> {
    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(ResultDataBean<Boolean> resultDataBean) {
        if (resultDataBean.getCode().equals("200")) {
            // The payload is passed through unchanged, so a 200 reply that has no data hands null
            // to the cache setter.
            CacheStoreKt.setVipStatus(resultDataBean.getData());
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
