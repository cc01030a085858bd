/*
 * Runs a scan screen that gathers nearby Wi-Fi networks, this phone's own IPv4 address and devices
 * delivered by EventBus, then lists them. The scan button asks for permission through
 * PermissionManager, and Message events drive the stages. Code 2 starts the loading dots. Code 3,
 * which progressRunnable posts at 55 %, collects Wi-Fi results and the local address, and 8000 ms
 * later resultHandler publishes viewModel.devices. Code 1 merges found devices and queries their
 * MACs. The list observer switches to the result view, and a title tap or key release clears the
 * shared lists and returns home.
 */
package com.jalriren.protect;

import app.actions2.ClickAction;
import app.actions2.MacQueryObserver;
import app.actions2.VipStatusObserver;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.http.ApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mineza.arpinfo.arp.ArpManager;
import com.bumptech.glide.Glide;
import com.jalriren.protect.adapter.SelectAdapter;
import com.jalriren.protect.bean.Device;
import com.jalriren.protect.bean.DeviceType;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.databinding.ActivityMainBinding;
import com.jalriren.protect.manager.PermissionManager;
import com.jalriren.protect.ui.OpenVipActivity;
import com.jalriren.protect.ui.SettingsActivity;
import com.jalriren.protect.utils.WifiScanReceiver;
import com.jalriren.protect.utils.Message;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivityMVVM<ActivityMainBinding, MainViewModel> {

    /**
     * The scan button acts only on 1 (ask permission, then scan) and 2 (open results for VIP
     * users).
     */
    public int step = 1;

    public WifiManager wifiManager;

    public WifiScanReceiver wifiScanReceiver;

    /**
     * Percent shown while scanning: progressRunnable counts it up, code 3 sets 56, the list
     * observer sets 91, and the reset paths set 0.
     */
    public int scanProgress = 0;
    /**
     * Built once, on the first code 2 message, and reused after that.
     */
    public ValueAnimator dotAnimator;
    public String[] loadingDots = new String[]{" . ", " . . ", " . . ."};

    public Handler progressHandler = new Handler();
    // Advances the shown scan progress; at 55 % the Wi-Fi results are collected, at 90 % it stops.
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // At one step per 200 ms, a count from 0 reaches 55 after 55 runs, about 11 s; that
            // run stops itself and posts code 3 instead of counting on.
            if (scanProgress == 55) {
                progressHandler.removeCallbacks(progressRunnable);
                EventBus.getDefault().post(new Message(3,"",0,0,null));
            } else if (scanProgress == 90) {
                progressHandler.removeCallbacks(progressRunnable);
            } else {
                scanProgress += 1;
                binding.progressText.setText("安全扫描中,已检测:" + scanProgress + "%");
                progressHandler.postDelayed(this, 200);
            }
        }
    };

    /**
     * Returning false lets Handler's own handleMessage run too. A message with what 1 and arg1 0,
     * as sent 8000 ms after code 3, publishes the list; arg1 1 only changes the status texts.
     */
    public Handler resultHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull android.os.Message msg) {
            if (msg.arg1 == 1) {
                binding.statusText.setText("正在检查网络连接状态");
                binding.actionText.setText("正在检测您周围的环境");
            } else if (msg.what == 1) {
                // This passes the very list object, so later edits to viewModel.devices show
                // through devicesLiveData.getValue() without another setValue.
                viewModel.devicesLiveData.setValue(viewModel.devices);
            }
            return false;
        }
    });

    public SelectAdapter adapter;

    /**
     * Starts at 0, so the first back press always shows the toast rather than exiting.
     */
    public long lastBackPressTime = 0;

    // Made in initData() and handed to ScanDevices when a scan starts.
    public ArpManager arpManager;

    // The scan button's listener; ClickAction kind 0 reaches this activity through it.
    public abstract class ScanClickListener implements View.OnClickListener {
        public final MainActivity activity = MainActivity.this;
    }

    // The device list's observer; SelectListenerAdapter reaches this activity through it.
    public abstract class DevicesObserver implements Observer<List<Device>> {
        public final MainActivity activity = MainActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {


        // Must come before any Message is posted, since receive() only gets events posted while
        // registered; onDestroy unregisters.
        EventBus.getDefault().register(this);

        Glide.with(this).load(R.drawable.main_help_icon_new)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.helpImage);


        arpManager = new ArpManager(this, null);

        binding.scanButton.setOnClickListener(new ScanClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportAction("搜索设备");
                if (step == 1) {
                    PermissionManager.INSTANCE.requirePermission("检查当前环境是否潜在偷拍窃听设备", new ClickAction(this, 0));
                } else if (step == 2) {
                    // Reads the locally cached VIP flag; a non-VIP tap opens OpenVipActivity and
                    // leaves step at 2.
                    if (CacheStoreKt.getVipStatus()) {
                        step = 1;
                        viewModel.reportAction("扫描结果");
                        binding.homeLayout.setVisibility(View.GONE);
                        binding.scanLayout.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(MainActivity.this, OpenVipActivity.class));
                    }
                }
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title tap does nothing unless the scan layout is showing.
                if (binding.scanLayout.getVisibility() == View.VISIBLE) {
                    viewModel.reportAction("返回首页");
                    binding.deviceCount.setText("");
                    // Assumes devicesLiveData already holds a list, because getValue() returns
                    // null before the first setValue. Since that list is viewModel.devices, the check
                    // below then finds it empty.
                    if (viewModel.devicesLiveData.getValue().size() != 0) {
                        viewModel.devicesLiveData.getValue().clear();
                    }
                    // scanDevices is static, as onKeyUp reads it through the class, so this read
                    // works even while wifiScanReceiver is unset.
                    ArrayList<Device> scanned = wifiScanReceiver.scanDevices;
                    if (scanned.size() != 0) {
                        wifiScanReceiver.scanDevices.clear();
                    }

                    if (viewModel.devices.size() != 0) {
                        viewModel.devices.clear();
                    }

                    // Back to 0 so the next scan counts from the start.
                    scanProgress = 0;

                    // The adapter is emptied and detached, but the field keeps its reference until
                    // the observer builds a new one.
                    if (adapter != null) {
                        adapter.getDevices().clear();
                        adapter.notifyDataSetChanged();
                        binding.deviceList.setAdapter(null);
                    }


                    binding.homeLayout.setVisibility(View.VISIBLE);
                    binding.scanLayout.setVisibility(View.GONE);
                    binding.resultLayout.setVisibility(View.GONE);
                    binding.homeTab.setVisibility(View.VISIBLE);
                    Glide.with(MainActivity.this).load(R.drawable.main_help_icon_new)
                            .into(binding.helpImage);
                    // Puts the scan button's start image back in place of the go_back image that
                    // the observer set.
                    Glide.with(MainActivity.this).load(R.drawable.wan_text)
                            .into(binding.scanButton);

                }
            }
        });

        binding.settingsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.reportAction("设置");
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Runs on every setValue, even an empty list: the screen always switches to the result
        // view, but rows are built only when devices were found.
        viewModel.devicesLiveData.observe(this, new DevicesObserver() {
            @Override
            public void onChanged(List<Device> devices) {

                binding.scanButton.setVisibility(View.VISIBLE);
                Glide.with(MainActivity.this).load(R.drawable.go_back)
                        .into(binding.scanButton);

                binding.bottomLayout.setVisibility(View.GONE);
                binding.progressText.setVisibility(View.GONE);

                // Stops the counter so it no longer writes to the hidden progress text.
                progressHandler.removeCallbacks(progressRunnable);

                binding.homeTabLayout.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);
                Glide.with(MainActivity.this).load(R.drawable.uphelpicon)
                        .into(binding.helpImage);

                // Marks the scan as finished, one above the 90 where progressRunnable halts.
                scanProgress = 91;

                // When resultHandler sent the list, devices is viewModel.devices, so both checks
                // agree; an empty result leaves the count and the list untouched.
                if (devices != null && devices.size() != 0
                        && viewModel.devices.size() != 0) {
                    binding.deviceCount.setText(String.valueOf(devices.size()));

                    viewModel.reportAction("扫描结果" + devices.size());

                    adapter = new SelectAdapter(MainActivity.this, devices);
                    binding.deviceList.setAdapter(adapter);
                    binding.deviceList.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                    // Caching as many views as rows, for example 12 for 12 devices, keeps every
                    // row's view alive while scrolling.
                    binding.deviceList.setItemViewCacheSize(devices.size());
                    adapter.setDeviceClickListener(new SelectListenerAdapter(this));


                }
            }
        });




    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any released key, not only Back, runs this reset while the scan layout shows and
        // consumes the event. It repeats the title-tap steps and also drops the adapter reference.
        if (binding.scanLayout.getVisibility() == View.VISIBLE) {
            binding.deviceCount.setText("");
            if (viewModel.devicesLiveData.getValue().size() != 0) {
                viewModel.devicesLiveData.getValue().clear();
            }
            ArrayList<Device> scanned = WifiScanReceiver.scanDevices;
            if (scanned.size() != 0) {
                scanned.clear();
            }

            if (viewModel.devices.size() != 0) {
                viewModel.devices.clear();
            }

            scanProgress = 0;

            if (adapter != null) {
                adapter.getDevices().clear();
                adapter.notifyDataSetChanged();
                binding.deviceList.setAdapter(null);
            }

            binding.homeLayout.setVisibility(View.VISIBLE);

            binding.scanLayout.setVisibility(View.GONE);

            binding.resultLayout.setVisibility(View.GONE);

            binding.homeTab.setVisibility(View.VISIBLE);

            Glide.with(MainActivity.this).load(R.drawable.main_help_icon_new)
                    .into(binding.helpImage);
            Glide.with(MainActivity.this).load(R.drawable.wan_text)
                    .into(binding.scanButton);
            adapter = null;
            return true;
        }

        // A second back press within 2000 ms exits; for
        // example, presses at 0 and 1500 ms exit, while a press at 2500 ms only shows the toast
        // again.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - this.lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                this.lastBackPressTime = currentTime;
                return true;
            }
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        }
        // Keys other than Back, and Back key-down, go to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-asks the server for VIP status on each return to the foreground; the call runs on an
        // io thread, and VipStatusObserver receives the reply on the main thread.
        ApiClient.INSTANCE.service.getValue().checkPermission(CacheStoreKt.getUserId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipStatusObserver(viewModel));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The dots repeat forever and the handlers post on, so both stop with the screen.
        if (dotAnimator != null) dotAnimator.cancel();
        progressHandler.removeCallbacksAndMessages(null);
        resultHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(@NonNull Message message) {
        if (message.getCode() == 1) {
            // Index 0 holds the local device that code 3 inserts, so found devices go right after
            // it; an empty list takes them at the start.
            if (viewModel.devices.size() >= 1) {
                viewModel.devices.addAll(1, message.getList());
            } else {
                viewModel.devices.addAll(0, message.getList());
            }

            // MACs are joined with a trailing comma, for example devices A and B give "A,B,"; an
            // empty list sends no query.
            if (message.getList().size() != 0) {
                String body = "";
                for (Device device : message.getList()) {
                    body += device.getMac() + ",";
                }

                ApiClient.INSTANCE.service.getValue().queryMac(CacheStoreKt.getUserId(), body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MacQueryObserver(viewModel));
            }
        } else if (message.getCode() == 2) {

            binding.statusLine.setText("正在检查网络连接状态");

            binding.statusText.setText("正在检测您周围的环境");
            // Repeating forever over 1000 ms, the animator keeps cycling the dots until onDestroy
            // cancels it.
            if (dotAnimator == null) {
                dotAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
                dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
                dotAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        // ofInt(0, 3) yields 0 to 3, and mod 3 folds 3 back to 0, so 2 shows " . .
                        // ." and 3 shows " . ".
                        int value = (int) animation.getAnimatedValue();
                        binding.actionText.setText("安全扫描中" + loadingDots[value % loadingDots.length]);

                    }
                });
            }
            dotAnimator.start();
        } else if (message.getCode() == 3) {
            // Moves past 55 so a later run of progressRunnable does not hit its code 3 branch
            // again.
            scanProgress = 56;
            for (ScanResult scanResult : wifiManager.getScanResults()) {
                Device device;
                // A blank SSID becomes a network named unknown instead of an empty entry.
                if (!scanResult.SSID.isEmpty()) {
                    device = new Device(scanResult.SSID, "", "附近wifi", "", DeviceType.WIFI);
                } else {
                    device = new Device("未知", "", "附近wifi", "", DeviceType.WIFI);
                }
                viewModel.devices.add(device);
            }
            // first non-loopback IPv4 address of this device, or null
            String str = null;
            try {
                Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
                // The label lets the break leave both loops at the first non-loopback IPv4
                // address, in the order the system lists interfaces.
                search:
                while (enumeration.hasMoreElements()) {
                    Enumeration<InetAddress> ipNetwork = enumeration.nextElement().getInetAddresses();
                    while (ipNetwork.hasMoreElements()) {
                        InetAddress addressForIpv4 = ipNetwork.nextElement();

                        if (!addressForIpv4.isLoopbackAddress()) {
                            if (addressForIpv4 instanceof Inet4Address) {
                                str = addressForIpv4.getHostAddress();
                                break search;
                            }
                        }
                    }
                }
            } catch (SocketException ex) {
                // On failure str stays null, and the local device is still added with a null
                // address.
                ex.printStackTrace();
            }
            // Inserted at index 0, which code 1 relies on when it adds found devices at index 1.
            viewModel.devices.add(0,new Device(str , "" ,"本机"+ Build.MODEL, "" ,DeviceType.UNKNOW));

            // what 1 with arg1 0 makes resultHandler publish the list after 8 s.
            resultHandler.sendEmptyMessageDelayed(1, 8000);

        }

    }

}
