/*
 * Wraps a deferred call in a Runnable so it can be handed to a thread or handler, with three
 * untyped arguments and a task type that selects what run does. Type 0 loads a splash ad, and any
 * other type reports a Retrofit failure.
 */
package com.jalriren.protect.ad;

import android.app.Activity;
import android.view.ViewGroup;

import retrofit2.Lu4e281u4e281u4e28I_2$IL1Iii$IL1Iii;

public final class AdTaskRunnable implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;


    public AdTaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
    @Override
    public final void run() {
        // Arguments are cast by position, so a caller must pass them in the order the chosen type
        // expects, or run throws ClassCastException.
        switch (taskType) {
            case 0:
                AdManager.loadSplashAdNow((ViewGroup) firstArg, (Activity) secondArg, (AdListener) thirdArg);
                break;
            default:
                Lu4e281u4e281u4e28I_2$IL1Iii$IL1Iii innerCallback = (Lu4e281u4e281u4e28I_2$IL1Iii$IL1Iii) firstArg;
                retrofit2.Callback callback = (retrofit2.Callback) secondArg;
                Throwable throwable = (Throwable) thirdArg;
                // The call passed to onFailure is taken from the first argument's this$0 field,
                // and the error from the third argument.
                callback.onFailure(innerCallback.this$0, throwable);
        }
    }
}
