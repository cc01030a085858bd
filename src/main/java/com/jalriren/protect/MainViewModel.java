/*
 * Holds the scan screen's device list and VIP flag as LiveData, plus the mutable list that
 * MainActivity fills and then publishes. It also sends user-action events to the server.
 */
package com.jalriren.protect;

import app.http.ApiClient;
import crash.monitor.ReportSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriren.protect.bean.Device;
import com.jalriren.protect.cache.CacheStoreKt;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BaseViewModelMVVM {

    public MutableLiveData<List<Device>> devicesLiveData;
    public MutableLiveData<Boolean> vipStatusLiveData;

    /**
     * Shared, mutable list: MainActivity adds to it, clears it, and hands this same object to
     * devicesLiveData.
     */
    public ArrayList<Device> devices = new ArrayList<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
        if (devicesLiveData==null){
            devicesLiveData = new MutableLiveData();
        }

        if (vipStatusLiveData==null){
            vipStatusLiveData = new MutableLiveData();
        }

    }

    /**
     * Sends the action text as both fields of the saved event; the call runs on an io thread, and
     * ResultObserver discards the outcome.
     */
    public final void reportAction(String action){
        ApiClient.INSTANCE.service.getValue()
                .saveEvent(CacheStoreKt.getUserId() ,  ReportSubscriber.createRequestBody(action ,action))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver());
    }
}
