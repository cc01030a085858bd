/*
 * Settings screen that reloads the user's info and runs a permission check on every resume, then
 * renders the member state and the customer-service item from the user info that
 * initViewObservable observes on the view model. initData wires the menu taps: several of them
 * send non-VIP users to OpenVipActivity and report the action through viewModel.reportAction.
 * Logout and account deletion share showConfirmDialog, which picks the path by the dialog title.
 * Logout only resets the cached user id, while deletion calls the cancel API and its outcome
 * arrives through cancelResult.
 */
package com.jalriren.protect.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.actions.CancelListener;
import app.actions.ConfirmListener;
import app.http.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.popup.PopupBuilder;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.toast.ToastUtils2;

import com.jalriren.protect.R;
import com.jalriren.protect.bean.MeBean;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.databinding.ActivitySettingsBinding;
import com.jalriren.protect.manager.PermissionManager;
import com.jalriren.protect.utils.MessageDialog;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;

/**
 * 设置页面
 * 功能：提供应用设置选项，包括用户信息展示、会员状态管理、权限检查等功能
 * 使用MVVM架构，继承BaseActivityMVVM
 */
public class SettingsActivity extends BaseActivityMVVM<ActivitySettingsBinding, SettingsViewModel> {

    /**
     * 显示确认对话框
     * @param title 对话框标题
     * @param content 对话框内容
     */
    public final void showConfirmDialog(final String title, String content) {
        // 创建消息对话框
        final MessageDialog dialog = new MessageDialog(this);
        dialog.titleText = title;
        dialog.contentText = content;
        dialog.confirmText = "确定";
        // 设置取消监听器
        dialog.cancelListener = new CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        };
        // 设置确认监听器
        dialog.confirmListener = new ConfirmListener() {
            @Override
            public void onConfirm() {
                // The branch is chosen by the title string alone, so the logout caller must pass
                // exactly "退出提示"; any other title, such as "注销提示", takes the account-deletion
                // path.
                if (title.equals("退出提示")) {
                    // 处理退出登录
                    ToastUtils2.showToast("退出成功");
                    // Logout sends no request: it only resets the cached id to "0", which onResume
                    // treats as logged out, so the logout and delete items are not shown again.
                    CacheStoreKt.setUserId("0");//退出后传id为0
                    binding.itemDeleteAccount.setVisibility(View.GONE);
                    binding.itemLogout.setVisibility(View.GONE);
                    finish();
                } else {
                    // 处理注销账号
                    ApiClient.INSTANCE.service.getValue().cancel(CacheStoreKt.getUserId())
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteAccountObserver(viewModel));
                }
            }
        };
        // 显示对话框
        PopupBuilder builder = new PopupBuilder();
        // With Back and outside taps disabled, the dialog closes only through its cancel or
        // confirm buttons.
        builder.options.dismissOnBackPressed = Boolean.FALSE;   //设置是否可以通过 Back 关闭
        builder.options.dismissOnTouchOutside = Boolean.FALSE;  //设置点击是否会关闭
        // The options are set on the builder before asCustom, so they are in place when show runs.
        builder.asCustom(dialog);
        dialog.show();
    }

    /**
     * 观察ViewModel中的数据变化
     * 监听用户信息和注销结果
     */
    @Override
    public final void initViewObservable() {
        // 观察用户信息变化
        viewModel.userInfo.observe(this, new MeInfoObserver() {
            @Override
            public void onChanged(MeBean userBean) {
                // 处理会员状态
                if (userBean.isMemberStatus()) {
                    binding.memberState.setText("已解锁");
                    binding.memberState.setTextColor(getColor(R.color.color_green));
                    binding.memberExpiry.setText(userBean.getExpireDate());
                }
                // 处理动态列表
                if (userBean.getDynamicList() != null && userBean.getDynamicList().size() > 0) {
                    for (MeBean.DynamicListBean bean : userBean.getDynamicList()) {
                        // 处理在线客服状态
                        if (bean.getUseWord().equals("在线客服")) {
                            binding.itemService.setVisibility(View.VISIBLE);
                            // Here `this` is the MeInfoObserver, so DynamicItemClickListener
                            // reaches the activity through the observer's settingsActivity field.
                            binding.itemService.setOnClickListener(new DynamicItemClickListener(this,bean));
                        }
                    }
                }
            }
        });

        // 观察注销结果变化
        viewModel.cancelResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object code) {
                // The value is cast to Integer; 1 means the account was deleted, and any other
                // number shows the failure toast and keeps the screen open.
                if (((Integer)code) == 1) {
                    // 注销成功，处理后续操作
                    ToastUtils2.showToast("注销成功");
                    binding.itemDeleteAccount.setVisibility(View.GONE);
                    binding.itemLogout.setVisibility(View.GONE);
                    finish();
                } else {
                    // 注销失败，显示错误信息
                    ToastUtils2.showToast("注销失败");
                }
            }
        });
    }

    /**
     * 用户信息观察者：DynamicItemClickListener 经它的 settingsActivity 打开在线客服页面
     */
    public abstract class MeInfoObserver implements Observer<MeBean> {
        /**
         * Captures the enclosing activity so code holding only the observer can start activities
         * from it.
         */
        public final SettingsActivity settingsActivity = SettingsActivity.this;
    }

    /**
     * Activity恢复时调用
     * 刷新用户信息和权限状态
     */
    @Override
    public final void onResume() {
        super.onResume();
        // 获取用户信息
        Observable<ResultDataBean<MeBean>> userInfoRequest = ApiClient.INSTANCE.service.getValue()
                .getMyInfo(CacheStoreKt.getUserId(), "android");
        Scheduler io = Schedulers.io();
        // The reply goes to SettingsInfoObserver together with the view model. Because this runs
        // in onResume, the request repeats every time the screen comes back into view.
        userInfoRequest.subscribeOn(io).unsubscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingsInfoObserver(viewModel));
        // 检查权限状态
        ApiClient.INSTANCE.service.getValue().checkPermission(CacheStoreKt.getUserId()).subscribeOn(io)
                .retry().observeOn(AndroidSchedulers.mainThread()).subscribe(new VipStatusCacheObserver());
        // 已登录时显示注销和退出按钮
        if (CacheStoreKt.getAppInfo().getDataDictionary().getPrelogin()) {
            if (!CacheStoreKt.getUserId().isEmpty() && !CacheStoreKt.getUserId().equals("0")) {
                binding.itemDeleteAccount.setVisibility(View.VISIBLE);
                binding.itemLogout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置点击事件监听器
     * 为各个按钮和菜单项设置点击事件
     */
    @Override
    public final void initData() {
        // 返回按钮点击事件
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 解锁会员点击事件
        binding.itemUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.reportAction("解锁会员");
                // The tap is always reported, but a user who is already VIP is not taken anywhere.
                if(!CacheStoreKt.getVipStatus()) {
                    startActivity(new Intent(SettingsActivity.this,OpenVipActivity.class));
                }
            }
        });
        // 摄像头设置点击事件
        binding.itemCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启用相机权限管理器
                PermissionManager.INSTANCE.requireCameraPermission(() -> {
                    if (CacheStoreKt.getVipStatus()) {
                        // Only VIP users are reported here, whereas the unlock and privacy taps
                        // report before any check.
                        viewModel.reportAction("相机");
                        // 已是VIP用户，直接进入相机页面
                        startActivity(new Intent(SettingsActivity.this, CameraActivity.class));
                    } else {
                        // 非VIP用户，跳转到VIP开通页面
                        startActivity(new Intent(SettingsActivity.this, OpenVipActivity.class));
                    }
                    // The callback must return a value, and null satisfies that return type.
                    return null;
                });
            }
        });
        // 使用说明点击事件
        binding.itemManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not VIP is sent to OpenVipActivity and this tap is not reported.
                if (CacheStoreKt.getVipStatus()) {
                    viewModel.reportAction("使用手册");
                    // 已是VIP用户，直接进入使用说明页面
                    startActivity(new Intent(SettingsActivity.this, WebViewActivity.class).putExtra("url", "https://manual.example/eye/appoint.html"));
                } else {
                    startActivity(new Intent(SettingsActivity.this, OpenVipActivity.class));
                }
            }
        });
        // 隐私政策点击事件
        binding.itemPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.reportAction("隐私政策");
                // The privacy page address is read from the cache on each tap, so a value cached
                // later is picked up.
                startActivity(new Intent(SettingsActivity.this, WebViewActivity.class).putExtra("url", CacheStoreKt.getYingSi()));
            }
        });
        // 问题反馈点击事件
        binding.itemFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.reportAction("问题反馈");
                startActivity(new Intent(SettingsActivity.this, FeedbackActivity.class));
            }
        });
        // 第三方SDK清单点击事件
        binding.itemSdkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike most other items, this tap sends no action report.
                startActivity(new Intent(SettingsActivity.this, WebViewActivity.class).putExtra("url", "https://agreement.example/dist/agreement/privateAgree/sdklisteye.html"));
            }
        });
        // 隐私权限管理点击事件
        binding.itemPrivacyRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入隐私权限管理页面
                startActivity(new Intent(SettingsActivity.this, PrivacyRightsManagementActivity.class));
            }
        });
        // 注销账号点击事件
        binding.itemDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This title is not "退出提示", so confirming it takes the account-deletion branch.
                showConfirmDialog("注销提示", "确定注销账号!");
            }
        });
        // 退出登录点击事件
        binding.itemLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This exact title selects the logout branch in showConfirmDialog.
                showConfirmDialog("退出提示", "确定退出登录!");
            }
        });
    }

    /**
     * 空实现，数据在onResume中加载
     */
    @Override
    public final void initParam() {
    }

    /**
     * 获取布局资源ID
     * @return 布局文件ID
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;  // 返回设置页面布局ID
    }
}
