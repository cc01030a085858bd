package com.jalriren.protect.ui;

import android.view.View;

import crash.monitor.ReportSubscriber;
import app.http.ApiClient;
import app.http.ApiService;
import mainthread.MainThreadSchedulers;
import observers.GuardedObserver;
import reactive.DataStream;
import reactive.WorkScheduler;
import schedulers.WorkerSchedulers;
import tracking.EventReportObserver;

import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.databinding.ActivityFeedbackBinding;

/**
 * Sends the feedback text and reports a "提交反馈" event. The two requests run independently of each
 * other.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedBackViewModel viewModel = (FeedBackViewModel) this.activity.ILil;
        // The content is sent exactly as typed, including an empty string; nothing checks length
        // or blanks here.
        String content = ((ActivityFeedbackBinding) this.activity.IL1Iii_3).feedbackInput.getText().toString();
        DataStream<ResultDataBean<Object>> feedbackStream = ((ApiService) ApiClient.INSTANCE.serviceHolder.get())
                .leaveMessage(CacheStoreKt.getUserId(), CacheStoreKt.getUserId(), CacheStoreKt.getAndroidId(), content);
        WorkScheduler background = WorkerSchedulers.BACKGROUND;
        // work runs in the background, results arrive on the main thread
        DataStream stream = feedbackStream.runOn(background).chain().deliverOn(MainThreadSchedulers.main());
        // The observer passes successful results into the view model, which the activity observes
        // in order to close.
        FeedbackResultObserver observer = new FeedbackResultObserver(viewModel);
        if ((Object) observer instanceof GuardedObserver) {
            stream.subscribe(observer);
        } else {
            stream.subscribe(new GuardedObserver<>(observer));
        }
        ((ApiService) ApiClient.INSTANCE.serviceHolder.get())
                .saveEvent(CacheStoreKt.getUserId(), ReportSubscriber.createRequestBody("提交反馈", "提交反馈"))
                .runOn(background).chain().deliverOn(MainThreadSchedulers.main()).subscribe(new EventReportObserver());
    }
}
