/*
 * Holds the VIP price list for OpenVipActivity.
 */
package com.jalriren.protect.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriren.protect.bean.PayPriceList;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

import java.util.List;

public class OpenVipViewModel extends BaseViewModelMVVM {
    /**
     * OpenVipPriceObserver fills this, and both OpenVipActivity's observer and VipActionFunction
     * read it; the latter buys entry 1. The value is null until the first successful reply.
     */
    public MutableLiveData<List<PayPriceList>> priceListLiveData;

    public OpenVipViewModel(@NonNull Application application) {
        super(application);
        if (priceListLiveData == null) {
            priceListLiveData = new MutableLiveData<>();
        }
    }
}
