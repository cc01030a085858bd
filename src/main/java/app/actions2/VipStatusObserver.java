package app.actions2;

import com.jalriren.protect.MainViewModel;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Publishes and caches the VIP status from the server reply.
public final class VipStatusObserver implements Observer {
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
    public final void onSubscribe(Disposable disposable) {

    }

    @Override
    public final void onNext(Object o) {
        ResultDataBean<Boolean> resultDataBean = (ResultDataBean<Boolean>) o;
        // Only code "200" changes anything. Other codes, errors and completion leave the live data
        // and the cache as they were.
        if (resultDataBean.getCode().equals("200")) {
            // The same Boolean goes to vipStatusLiveData and to the cache, so both hold one value.
            viewModel.vipStatusLiveData.setValue(resultDataBean.getData());
            CacheStoreKt.setVipStatus(resultDataBean.getData());
        }
    }
}
