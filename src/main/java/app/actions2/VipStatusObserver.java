package app.actions2;

import com.jalriren.protect.MainViewModel;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;

import app.reactive.Observer2;
import app.subscription.SubscriptionHandle;

// Publishes and caches the VIP status from the server reply.
public final class VipStatusObserver implements Observer2 {
    public final MainViewModel viewModel;

    public VipStatusObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onSubscribe(SubscriptionHandle subscriptionHandle) {

    }

    @Override
    public final void onNext(Object o) {
        ResultDataBean<Boolean> resultDataBean = (ResultDataBean<Boolean>) o;
        // Only code "200" changes anything. Other codes, errors and completion leave the live data
        // and the cache as they were.
        if (resultDataBean.getCode().equals("200")) {
            // The same Boolean goes to loadingLiveData and to the cache, so both hold one value.
            viewModel.loadingLiveData.setValue(resultDataBean.getData());
            CacheStoreKt.setVipStatus(resultDataBean.getData());
            resultDataBean.getMessage();
        }
    }
}
