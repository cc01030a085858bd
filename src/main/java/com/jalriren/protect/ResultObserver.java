/*
 * Receives the event-saving call for reportAction and ignores every callback, so an error in
 * reporting does not reach the screen.
 */
package com.jalriren.protect;

import com.jalriren.protect.bean.ResultDataBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResultObserver implements Observer<ResultDataBean> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResultDataBean resultDataBean) {
        resultDataBean.getMessage();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
