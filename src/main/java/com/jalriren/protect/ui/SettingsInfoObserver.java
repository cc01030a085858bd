/*
 * Stores a successful user info reply in SettingsViewModel.userInfo; any other code, an error or
 * completion changes nothing.
 */
package com.jalriren.protect.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.jalriren.protect.bean.MeBean;
import com.jalriren.protect.bean.ResultDataBean;

public final class SettingsInfoObserver implements Observer {

    public final SettingsViewModel viewModel;

    public SettingsInfoObserver(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object obj) {
        ResultDataBean bean = (ResultDataBean) obj;
        if (bean.getCode().equals("200")) {
            // The reply data is cast to MeBean, so a different payload type throws
            // ClassCastException here. setValue also has to run on the main thread.
            viewModel.userInfo.setValue((MeBean) bean.getData());
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSubscribe(Disposable handle) {
    }
}
