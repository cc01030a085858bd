/*
 * Holds the feedback submit result for FeedbackActivity.
 */
package com.jalriren.protect.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriren.protect.bean.ResultDataBean;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

public class FeedBackViewModel extends BaseViewModelMVVM {
    /**
     * FeedbackResultObserver sets this only when the server answers with code "200";
     * FeedbackActivity observes it and closes on that value.
     */
    public MutableLiveData<ResultDataBean<Object>> resultLiveData;

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
        // The field has no initializer, so this check always creates the LiveData here.
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
    }
}
