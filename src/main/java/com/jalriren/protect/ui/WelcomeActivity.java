/*
 * Entry screen that gates app start-up. onCreate registers with EventBus, runs a
 * signing-certificate check that finishes the activity unless it passes, and then either calls
 * MyApp init at once when the agreement flag is stored or shows a privacy dialog that cannot be
 * closed with Back or an outside tap. An "adLoad" MessageEvent, delivered on the main thread while
 * the activity is registered, reports a start-up event, picks an OAID provider from the device
 * manufacturer and posts a device start-up record whose reply goes to WelcomeAppInfoCallback. The
 * registration made in onCreate is undone in onDestroy.
 */
package com.jalriren.protect.ui;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.jalriren.protect.R;
import com.jalriren.protect.base.MyApp;
import com.jalriren.protect.bean.MessageEvent;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.utils.ChannelUtils;
import com.jalriren.protect.utils.NetworkUtil;
import com.jalriren.protect.utils.PrivacyPolicyDialog;

import java.security.MessageDigest;

import org.greenrobot.eventbus.ThreadMode;

import deviceid.AsusOaidProvider;
import deviceid.DefaultOaidProvider;
import deviceid.HuaweiOaidProvider;
import deviceid.LenovoOaidProvider;
import app.oaid.MeizuOaidProvider;
import app.oaid.MsaOaidProvider;
import deviceid.NubiaOaidProvider;
import deviceid.OppoOaidProvider;
import deviceid.SamsungOaidProvider;
import deviceid.VivoOaidProvider;
import deviceid.XiaomiOaidProvider;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.http.ApiClient;
import app.oaidcore.OaidCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import crash.monitor.ReportSubscriber;
import app.oaidcore.OaidProvider;
import oaid.PropertyReader;
import app.popup.PopupBuilder;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Root view from activity_welcome, looked up after setContentView; it is null until onCreate
     * reaches that point.
     */
    public ViewGroup rootContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any early finish; onDestroy still runs and unregisters when the
        // certificate check below finishes the activity.
        EventBus.getDefault().register(this);
        // The translucent status flag lets the welcome layout draw beneath the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_welcome);
        rootContainer = findViewById(R.id.root_container);
        // Starts true so that any failure in the check, such as an empty signature array throwing
        // on index 0, leaves the activity finishing.
        boolean isValid = true;
        // Leave unless the APK is signed with the expected certificate
        try {
            Signature[] signatures = Utils.getApp().getPackageManager().getPackageInfo(
                    Utils.getApp().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Only a single-signer package is digested; with two or more signatures isValid stays
            // true and the activity finishes.
            if (signatures.length <= 1) {
                byte[] cert = signatures[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] publicKey = md.digest(cert);
                StringBuilder hexString = new StringBuilder();
                // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 gives a
                // 32-character string; %02x keeps leading zeros and prints negative bytes
                // unsigned, e.g. 0x0a as "0a" and -1 as "ff".
                for (byte b : publicKey) {
                    String appendString = String.format("%02x", b);
                    hexString.append(appendString);
                }
                // Compared ignoring case because the built string is lowercase; a match sets
                // isValid to false, the only path that lets onCreate continue.
                isValid = !hexString.toString().equalsIgnoreCase("57E11B733E2A5D7B5636FFB860713C0A");
            }
        } catch (Exception ignore) {
        }
        if (isValid) {
            finish();
            return;
        }
        // When the agreement flag is already stored, the dialog is skipped and app initialisation
        // runs immediately; otherwise nothing is initialised here.
        if (CacheStoreKt.isShowAgreement()) {
            MyApp.instance.init();
        } else {
            // Built as a SpannableStringBuilder so that a click span can be attached to part of
            // the consent text.
            SpannableStringBuilder content = new SpannableStringBuilder();
            content.append("尊敬的用户，感谢您对鹰眼防护的信任！\n我们依据最新的监管要求更新了鹰眼防护《隐私政策》，特向您说明如下;\n" +
                    " 1. 为向您提供鹰眼防护相关基本功能，我们会收集，使用必要的信息：\n" +
                    "2.基于您的授权，我们可能会获取您的相机使用权限等信息，您有权拒绝或取消授权；\n" +
                    "3.我们会采取业界最先进的安全措施保护您的信息安全；\n" +
                    "4.未经您同意，我们不会从第三方处获取，共享或向其提供您的信息;\n" +
                    "5.您可以查询，更正，删除您的个人信息。");
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(WelcomeActivity.this);
            // makes the "隐私政策》" part of the text clickable
            PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(WelcomeActivity.this);
            // Offsets 38 to 43 are character indices into content and must move if the wording
            // before the title changes; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
            // of the link.
            content.setSpan(privacyPolicySpan, 38, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialog.titleText = "隐私政策";
            dialog.contentText = content;
            dialog.cancelText = "暂不使用";
            dialog.confirmText = "同意";
            ReportSubscriber reportSubscriber = new ReportSubscriber();
            // Agreeing goes to the ReportSubscriber, and declining goes to WelcomeAppInfoCallback.
            dialog.confirmListener = reportSubscriber;
            dialog.cancelListener = new WelcomeAppInfoCallback(WelcomeActivity.this);
            PopupBuilder popupBuilder = new PopupBuilder();
            // Both dismissal routes are turned off, so the user cannot close the dialog with Back
            // or a tap outside it.
            popupBuilder.options.dismissOnBackPressed = Boolean.FALSE;
            popupBuilder.options.dismissOnTouchOutside = Boolean.FALSE;
            popupBuilder.asCustom(dialog);
            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        // Paired with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread; only the code "adLoad" triggers any
     * work, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.getCode(), "adLoad")) {
            // One io scheduler is shared by both network calls below; each runs its request there
            // and delivers its result on the main thread.
            Scheduler backgroundScheduler = Schedulers.io();
            // Reports a start-up event for the cached user id; the result goes to a fresh
            // ReportSubscriber, and the rest of this method does not wait for it.
            ApiClient.INSTANCE.service.getValue().saveEvent(CacheStoreKt.getUserId(),
                    ReportSubscriber.createRequestBody("启动", "启动")).subscribeOn(backgroundScheduler)
                    .hide().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubscriber());
            OaidProvider supplier;
            // The manufacturer is upper-cased for each comparison, so mixed-case and upper-case
            // forms of a name pick the same provider, and the first matching branch wins.
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.toUpperCase().equals("LENOVO")
                    || manufacturer.toUpperCase().equals("MOTOLORA")) {
                supplier = new LenovoOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("MEIZU")) {
                supplier = new MeizuOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("NUBIA")) {
                supplier = new NubiaOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("XIAOMI")
                    || manufacturer.toUpperCase().equals("BLACKSHARK")) {
                supplier = new XiaomiOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("SAMSUNG")) {
                supplier = new SamsungOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("VIVO")) {
                supplier = new VivoOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("ASUS")) {
                supplier = new AsusOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("HUAWEI")) {
                supplier = new HuaweiOaidProvider(this);
            } else if (manufacturer.toUpperCase().equals("OPPO")
                    || manufacturer.toUpperCase().equals("ONEPLUS")) {
                supplier = new OppoOaidProvider(this);
            } else {
                // Manufacturers without a dedicated provider get MsaOaidProvider when any of the
                // three checks here succeeds, and DefaultOaidProvider otherwise.
                boolean useMsa = manufacturer.toUpperCase().equals("ZTE");
                if (!useMsa) {
                    // FreemeOS is recognised by the manufacturer or by its build label
                    if (manufacturer.toUpperCase().equals("FREEMEOS")) {
                        useMsa = true;
                    } else {
                        // An empty default makes a missing property fail the check; only a label
                        // equal to the same name, ignoring case, selects MSA.
                        String freemeLabel = PropertyReader.get("ro.build.freeme.label", "");
                        useMsa = !TextUtils.isEmpty(freemeLabel) && freemeLabel.toUpperCase().equals("FREEMEOS");
                    }
                }
                if (!useMsa) {
                    // SSUI is recognised by the manufacturer or by its product property
                    if (manufacturer.toUpperCase().equals("SSUI")) {
                        useMsa = true;
                    } else {
                        // Here the default is "unknown", and any non-empty value other than that,
                        // ignoring case, counts as present; e.g. "abc" selects MSA, while a
                        // missing property does not.
                        String ssuiProduct = PropertyReader.get("ro.ssui.product", "unknown");
                        useMsa = !TextUtils.isEmpty(ssuiProduct) && !ssuiProduct.toUpperCase().equals("UNKNOWN");
                    }
                }
                if (useMsa) {
                    supplier = new MsaOaidProvider(this);
                } else {
                    supplier = new DefaultOaidProvider();
                }
            }
            // Build.VERSION.RELEASE, the user-visible Android version string, is sent as the
            // version argument of startUp.
            String sdkVersion = Build.VERSION.RELEASE;
            supplier.isSupported();
            // The OAID is requested only from providers that report support; startUp below is
            // built right after this request returns and reads CacheStoreKt.getOaid() at that
            // moment.
            if (supplier.isSupported()) {
                supplier.requestOaid(new OaidCallback());
            }
            // Posts the device start-up record, passing the Android id in two argument positions
            // along with the VPN check result; the response goes to a WelcomeAppInfoCallback tied
            // to this activity.
            ApiClient.INSTANCE.service.getValue().startUp(CacheStoreKt.getUserId(), "com.jalriren.protect",
                            CacheStoreKt.getAndroidId(), CacheStoreKt.getAndroidId(), CacheStoreKt.getImei(),
                            ChannelUtils.getChannel(), "android", sdkVersion, manufacturer,
                            com.blankj.utilcode.util.DeviceUtils.getModel(),
                            CacheStoreKt.getMac(), "", CacheStoreKt.getOaid(), NetworkUtil.INSTANCE.isVPN(Utils.getApp()))
                    .subscribeOn(backgroundScheduler)
                    .hide().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WelcomeAppInfoCallback(this));
        }
    }
}
