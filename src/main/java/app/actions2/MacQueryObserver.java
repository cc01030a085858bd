/*
 * An RxJava observer for the MAC lookup reply: on code "200" it copies each returned brand onto
 * every device in viewModel.devices with an equal MAC, then republishes the list through
 * devicesLiveData. Other codes, errors and completion change nothing.
 */
package app.actions2;

import com.jalriren.protect.MainViewModel;
import com.jalriren.protect.bean.Device;
import com.jalriren.protect.bean.MacQueryBean;
import com.jalriren.protect.bean.ResultDataBean;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Names the found devices after the brands returned for their MAC addresses.
public final class MacQueryObserver implements Observer {
    public final MainViewModel viewModel;

    public MacQueryObserver(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        ResultDataBean<List<MacQueryBean>> resultDataBean = (ResultDataBean<List<MacQueryBean>>) o;
        if (resultDataBean.getCode().equals("200")) {
            // The nested loop compares every result with every device, so one MAC renames all
            // matching devices, and a later duplicate result overwrites an earlier brand.
            for (MacQueryBean macQueryBean : resultDataBean.getData())
                for (Device device : viewModel.devices) {
                    if (device.getMac().equals(macQueryBean.getMac())) {
                        device.setName(macQueryBean.getBrand());
                    }
                }
            viewModel.devicesLiveData.setValue(viewModel.devices);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
