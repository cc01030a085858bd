/*
 * Passes a successful price list reply into OpenVipViewModel, where OpenVipActivity renders it.
 */
package com.jalriren.protect.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.jalriren.protect.bean.ResultDataBean;

import java.util.List;

public final class OpenVipPriceObserver implements Observer {

    public final OpenVipViewModel viewModel;

    public OpenVipPriceObserver(OpenVipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object obj) {
        ResultDataBean bean = (ResultDataBean) obj;
        if (bean.getCode().equals("200")) {
            // The data is cast unchecked to a raw List, and only code "200" posts it; other codes,
            // errors and completion do nothing. setValue needs the main thread, which the
            // observeOn in OpenVipActivity provides.
            viewModel.priceListLiveData.setValue((List) bean.getData());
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
