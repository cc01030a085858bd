/*
 * Turns the delete-account reply into one of two status values on the settings model, so the
 * screen needs no knowledge of the reply format. Subscription and completion are left empty, and
 * the subscription is not kept.
 */
package com.jalriren.protect.ui;

import androidx.annotation.NonNull;

import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to the delete-account request and publishes the outcome through cancelResult.
 */
public final class DeleteAccountObserver implements Observer<ResultDataBean> {
    public final SettingsViewModel model;

    public DeleteAccountObserver(SettingsViewModel model) {
        this.model = model;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public final void onNext(@NonNull ResultDataBean result) {
        // Only code "200" counts as success. It resets the user id to "0" and posts 1.
        if (result.getCode().equals("200")) {
            // The id is reset before the status is set, so anything that reacts to 1 finds the
            // cached id already cleared.
            CacheStoreKt.setUserId("0");
            model.cancelResult.setValue(1);

        }else {
            // A code differing from "200" in any way, such as case or spacing, ends up here.
            model.cancelResult.setValue(2);
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        // A failed request posts 2, the same as a non-200 code.
        model.cancelResult.setValue(2);
    }

    @Override
    public final void onComplete() {
    }
}
