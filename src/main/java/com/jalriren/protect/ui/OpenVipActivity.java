/*
 * Shows the VIP purchase screen: it fetches the price list for platform "android", logs a "进入付款页"
 * event, and wires the back, agreement, card and buy buttons. The price list flows from
 * listPayments through OpenVipPriceObserver into priceListLiveData, and initViewObservable renders
 * it into three cards. Card clicks go through RouteManager.preLogin, and VipActionFunction reads
 * the same price list when buying. The activity stays registered on EventBus from initData until
 * onDestroy, so a message with code 5 can close it.
 */
package com.jalriren.protect.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import crash.monitor.ReportSubscriber;
import app.http.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import com.jalriren.protect.R;
import com.jalriren.protect.ResultObserver;
import com.jalriren.protect.bean.PayPriceList;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.databinding.ActivityOpenVipBinding;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;
import com.wzq.mvvmsmart.event.Message;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OpenVipActivity extends BaseActivityMVVM<ActivityOpenVipBinding, OpenVipViewModel> {

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMessage(Message msg) {
        // Messages with any other code are ignored.
        if (msg.getCode() == 5) {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public final void initData() {
        // Registration happens before the requests start; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        Observable<ResultDataBean<List<PayPriceList>>> paymentsStream = ApiClient.INSTANCE.service.getValue()
                .listPayments(CacheStoreKt.getUserId(), "android");
        Scheduler background = Schedulers.io();
        // OpenVipPriceObserver ignores errors and non-"200" replies, so on failure the cards keep
        // their layout defaults.
        paymentsStream.subscribeOn(background).unsubscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenVipPriceObserver(viewModel));
        // This request is independent of the price request; its reply only goes to ResultObserver.
        ApiClient.INSTANCE.service.getValue()
                .saveEvent(CacheStoreKt.getUserId(), ReportSubscriber.createRequestBody("进入付款页", "解锁功能"))
                .subscribeOn(background).unsubscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver());

        binding.backButton.setOnClickListener(new FinishClickListener(this));
        binding.userAgreement.setOnClickListener(new UserAgreementClickListener(this));
        //支付协议
        binding.payAgreement.setOnClickListener(new AgreementClickListener(this, 0));
        // Card A goes through VipPayLoginListener, whose VipActionFunction type 0 shows the tips
        // dialog tied to agreeCheckBox.
        binding.vipCardA.setOnClickListener(new VipPayLoginListener(this));
        binding.vipCardB.setOnClickListener(new VipPurchaseClickListener(this));
        binding.vipCardC.setOnClickListener(new VipTipsLoginListener(this));
        binding.buyNow.setOnClickListener(new LoginClickListener(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register in initData. Without it, bus messages would still reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void initParam() {

    }

    @Override
    public final void initViewObservable() {
        viewModel.priceListLiveData.observe(this, payPriceLists -> {
            // At least three entries are needed, since each of indexes 0 to 2 fills one card. A
            // shorter list leaves all three cards unchanged, and the money value goes into the
            // desc views.
            if (payPriceLists.size() >= 3) {

                binding.nameA.setText(payPriceLists.get(0).getName());
                binding.descA.setText(payPriceLists.get(0).getMoney());
                binding.tipA.setText(payPriceLists.get(0).getMessage());
                binding.nameB.setText(payPriceLists.get(1).getName());
                binding.descB.setText(payPriceLists.get(1).getMoney());
                binding.tipB.setText(payPriceLists.get(1).getMessage());
                binding.nameC.setText(payPriceLists.get(2).getName());
                binding.descC.setText(payPriceLists.get(2).getMoney());
                binding.tipC.setText(payPriceLists.get(2).getMessage());
            }
        });
    }
}
