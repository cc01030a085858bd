package com.jalriren.protect;

import com.jalriren.protect.bean.ResultDataBean;

import disposables.Disposable;
import app.reactive.Observer2;

/**
 * Every callback ignores its input, so failed event reports are dropped without notice.
 */
public final class ResultObserver implements Observer2<ResultDataBean> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResultDataBean resultDataBean) {
        ResultDataBean resultBean = resultDataBean;
        resultBean.getMessage();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
