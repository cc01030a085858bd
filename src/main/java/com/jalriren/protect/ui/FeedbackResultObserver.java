package com.jalriren.protect.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.toast.ToastUtils2;

import com.jalriren.protect.bean.ResultDataBean;

/**
 * Feeds the submit result to FeedBackViewModel. Every result shows the server message, and a
 * failed request its error, as a toast.
 */
public final class FeedbackResultObserver implements Observer {

    public final FeedBackViewModel viewModel;

    public FeedbackResultObserver(FeedBackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object obj) {
        ResultDataBean bean = (ResultDataBean) obj;
        if (bean.getCode().equals("200")) {
            // Only code "200" reaches the LiveData, so only then does the screen close. setValue
            // runs here on the stream's main-thread delivery.
            viewModel.resultLiveData.setValue(bean);
            ToastUtils2.showToast(bean.getMessage());
        } else {

            ToastUtils2.showToast(bean.getMessage());
        }

    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        ToastUtils2.showToast(throwable.getMessage());
    }

    @Override
    public final void onSubscribe(Disposable handle) {
    }
}
