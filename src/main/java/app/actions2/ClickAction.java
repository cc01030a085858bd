/*
 * Dispatches a Function0 click callback to one of four behaviours chosen by kind, casting target
 * to the listener type that kind expects, so the caller must pair kind and target correctly. Kind
 * 0 starts a Wi-Fi and LAN scan on the MainActivity, or asks for Wi-Fi to be switched on when it
 * is off. Kind 1 and the default branch open WebViewActivity for the first or second price entry.
 * Kind 2 shows the tips dialog. invoke returns null in every branch.
 */
package app.actions2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalriren.protect.MainActivity;
import com.jalriren.protect.R;
import com.jalriren.protect.manager.DialogManager;
import com.jalriren.protect.ui.LoginClickListener;
import com.jalriren.protect.ui.VipPayLoginListener;
import com.jalriren.protect.ui.VipTipsLoginListener;
import com.jalriren.protect.ui.WebViewActivity;
import com.jalriren.protect.utils.ConfirmDialog;
import com.jalriren.protect.utils.ScanDevices;
import com.jalriren.protect.utils.WifiScanReceiver;

import app.popup.PopupBuilder;
import kotlin.jvm.functions.Function0;

// Runs one of several click actions, chosen by kind, on the given target.
public final class ClickAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the default login branch.
     */
    public final int kind;
    /**
     * Must be a MainActivity.ScanClickListener for kind 0, a VipPayLoginListener for 1, a
     * VipTipsLoginListener for 2 and a LoginClickListener for any other kind; a mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public ClickAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The scan branch reads and changes fields of the listener's activity directly, so
                // its state persists across clicks.
                MainActivity mainActivity = ((MainActivity.ScanClickListener) target).activity;
                WifiManager wifiManager = (WifiManager) mainActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // This WifiManager is fetched only to check the radio; when Wi-Fi is off, nothing
                // is scanned and the confirm dialog below is shown instead.
                if (wifiManager.isWifiEnabled()) {
                    // step is set to 2 before any scan is started.
                    mainActivity.step = 2;
                    // The receiver is created and registered only on the first scan, when both
                    // fields are still null; later clicks reuse the stored manager and only call
                    // startScan, so the receiver is not registered again.
                    if (mainActivity.wifiManager == null && mainActivity.wifiScanReceiver == null) {
                        mainActivity.wifiManager = (WifiManager) mainActivity.getApplicationContext().
                                getSystemService(Context.WIFI_SERVICE);

                        mainActivity.wifiScanReceiver = new WifiScanReceiver(mainActivity.wifiManager);
                        // One receiver is registered for Wi-Fi state changes, location provider
                        // changes and scan results before startScan runs, so the results broadcast
                        // for this scan can reach it.
                        mainActivity.registerReceiver(mainActivity.wifiScanReceiver,
                                new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
                        mainActivity.registerReceiver(mainActivity.wifiScanReceiver,
                                new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
                        mainActivity.registerReceiver(mainActivity.wifiScanReceiver,
                                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                        mainActivity.wifiManager.startScan();
                    } else {
                        mainActivity.wifiManager.startScan();
                    }
                    // The LAN devices come from the ARP table that MainActivity's ArpManager reads.
                    new ScanDevices().obtainDevice(mainActivity.arpManager);
                    // Switches the home screen to its scanning layout: the tab layout, bottom area
                    // and progress text become visible, and the home tab and scan button are
                    // hidden.
                    mainActivity.binding.homeTabLayout.setVisibility(View.VISIBLE);
                    mainActivity.binding.homeTab.setVisibility(View.GONE);
                    mainActivity.binding.scanButton.setVisibility(View.GONE);
                    mainActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
                    mainActivity.binding.progressText.setVisibility(View.VISIBLE);
                    Glide.with(mainActivity).load(R.drawable.scan_image)
                            .into(mainActivity.binding.resultBack);
                    mainActivity.progressHandler.post(mainActivity.progressRunnable);
                    mainActivity.binding.actionText.setText("正在检查网络连接状态");
                    Message msg = new Message();
                    msg.arg1 = 1;
                    // The message tagged arg1 = 1 reaches resultHandler 800 ms after the click,
                    // while the progress runnable already runs on progressHandler.
                    mainActivity.resultHandler.sendMessageDelayed(msg, 800L);
                } else {
                    // Confirming opens the system Wi-Fi settings through WifiSettingsCallback, and
                    // cancelling does nothing.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mainActivity);
                    confirmDialog.titleText = "搜索提示";
                    confirmDialog.contentText = "强烈建议打开wifi进行深度扫描";
                    confirmDialog.confirmText = "确定";
                    confirmDialog.cancelListener = () -> { };
                    confirmDialog.confirmListener = new WifiSettingsCallback(mainActivity);
                    PopupBuilder builder = new PopupBuilder();
                    builder.options.dismissOnBackPressed = Boolean.FALSE;
                    builder.options.dismissOnTouchOutside = Boolean.FALSE;
                    builder.asCustom(confirmDialog);
                    confirmDialog.show();
                }
                break;
            case 1:
                VipPayLoginListener clickListener = (VipPayLoginListener) target;
                // When the price list is null or empty, nothing happens; otherwise the id of entry
                // 0 goes to WebViewActivity as a String under "id", so an id of 12 becomes "12".
                if (clickListener.activity.viewModel.priceListLiveData.getValue() != null &&
                        clickListener.activity.viewModel.priceListLiveData.getValue().size() >= 1) {
                    Intent it = new Intent(clickListener.activity, WebViewActivity.class);
                    it.putExtra("id", "" + clickListener.activity.viewModel.priceListLiveData.getValue().get(0).getId());
                    clickListener.activity.startActivity(it);
                }
                break;
            case 2:
                VipTipsLoginListener listener = (VipTipsLoginListener) target;
                // The agree checkbox and a com.jalriren.protect.ui.VipClickAction for this listener
                // with 1 are handed to the tips dialog.
                DialogManager.INSTANCE.showTipsDialog(listener.activity.binding.agreeCheckBox, new com.jalriren.protect.ui.VipClickAction(listener, 1));
                break;
            default:
                LoginClickListener listener2 = (LoginClickListener) target;
                // Follows the same pattern as kind 1 but needs at least two prices and sends the
                // id of entry 1; with exactly one price the click does nothing.
                if (listener2.activity.viewModel.priceListLiveData.getValue() != null &&
                        listener2.activity.viewModel.priceListLiveData.getValue().size() >= 2) {
                    Intent it = new Intent(listener2.activity, WebViewActivity.class);
                    it.putExtra("id", "" + listener2.activity.viewModel.priceListLiveData.getValue().get(1).getId());
                    listener2.activity.startActivity(it);
                }
                break;
        }
        return null;
    }
}
