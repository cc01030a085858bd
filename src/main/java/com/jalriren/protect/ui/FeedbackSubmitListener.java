/*
 * Sends the feedback input text to the leaveMessage endpoint and, on the same click, logs a "提交反馈"
 * event through saveEvent. Both requests run on the io scheduler and report on the main thread.
 */
package com.jalriren.protect.ui;

import android.view.View;

import crash.monitor.ReportSubscriber;
import app.http.ApiClient;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.SafeObserver;
import io.reactivex.schedulers.Schedulers;

import com.jalriren.protect.ResultObserver;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedBackViewModel viewModel = this.activity.viewModel;
        // The text is read at click time, and empty text is sent as it is, with no check.
        String content = this.activity.binding.feedbackInput.getText().toString();
        // The cached user id fills both of the first two parameters; the Android id and the text
        // follow.
        Observable<ResultDataBean<Object>> feedbackStream = ApiClient.INSTANCE.service.getValue()
                .leaveMessage(CacheStoreKt.getUserId(), CacheStoreKt.getUserId(), CacheStoreKt.getAndroidId(), content);
        Scheduler background = Schedulers.io();
        // work runs in the background, results arrive on the main thread
        Observable stream = feedbackStream.subscribeOn(background).unsubscribeOn(background).observeOn(AndroidSchedulers.mainThread());
        // The observer gets the view model so that a "200" reply can be posted to resultLiveData,
        // which FeedbackActivity watches.
        FeedbackResultObserver observer = new FeedbackResultObserver(viewModel);
        if ((Object) observer instanceof SafeObserver) {
            stream.subscribe(observer);
        } else {
            // SafeObserver enforces the Observable contract around the observer, for example by
            // turning an exception thrown from onNext into onError.
            stream.subscribe(new SafeObserver<>(observer));
        }
        // This event request does not wait for or depend on the feedback reply. It fires on every
        // click, and its result goes to ResultObserver.
        ApiClient.INSTANCE.service.getValue()
                .saveEvent(CacheStoreKt.getUserId(), ReportSubscriber.createRequestBody("提交反馈", "提交反馈"))
                .subscribeOn(background).unsubscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver());
    }
}
