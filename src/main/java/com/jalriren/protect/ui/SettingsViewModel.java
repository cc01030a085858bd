package com.jalriren.protect.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.http.ApiClient;
import crash.monitor.ReportSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jalriren.protect.bean.MeBean;
import com.jalriren.protect.cache.CacheStoreKt;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

/**
 * 设置页面的ViewModel
 * 负责处理设置页面的数据逻辑和业务处理
 */
public class SettingsViewModel extends BaseViewModelMVVM {
    // 用户信息数据
    public MutableLiveData<MeBean> userInfo;
    // 注销结果数据
    public MutableLiveData<Object> cancelResult;

    /**
     * 构造函数
     * @param application Application实例
     */
    public SettingsViewModel(@NonNull Application application) {
        super(application);
        // 初始化用户信息LiveData
        if (userInfo == null) {
            userInfo = new MutableLiveData<MeBean>();
        }
        // 初始化注销结果LiveData
        if (cancelResult == null) {
            cancelResult = new MutableLiveData<Object>();
        }
    }

    /**
     * 上报用户行为
     * @param action 行为描述
     */
    public final void reportAction(String action) {
        // This is fire-and-forget, tried once. The same text goes in as both report arguments,
        // and SettingsReportObserver ignores the reply.
        ApiClient.INSTANCE.service.getValue()
                .saveEvent(CacheStoreKt.getUserId(), ReportSubscriber.createRequestBody(action,action))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsReportObserver());
    }
}
