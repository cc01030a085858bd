/*
 * Drives a login form with two actions. One checks an account field, a code field and an agreement
 * checkbox, then sends a login request. The other checks the account field, hides the keyboard and
 * requests a code while a 60-second countdown runs on the text that was tapped. Each request first
 * shows a loading dialog and hands its result to an observer built with the view model, whose
 * codeStatus and loginInfo LiveData this screen observes from initViewObservable.
 */
package com.jalriren.protect.ui.login;

import app.http.ApiClient;

import observer.LoginInfoObserver;
import observer.LoginRequestObserver;
import observer.SendCodeRequestObserver;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalriren.protect.R;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.databinding.ActivityLoginBinding;
import com.jalriren.protect.utils.CodeCountDownTimer;
import com.jalriren.protect.utils.LoadingDialogHelper;
import com.wzq.mvvmsmart.base.BaseActivityMVVM;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

/**
 * Login screen; every click on the views registered in initData is routed by view id through onClick.
 * Both network calls switch back to the main thread before their observers run.
 */
public class LoginActivity extends BaseActivityMVVM<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void initParam() {

    }

    @Override
    public final void initViewObservable() {
        // Both observers are bound to this activity's lifecycle, so they stop receiving values
        // once it is destroyed.
        viewModel.codeStatus.observe(this, new SmsCodeObserver());
        viewModel.loginInfo.observe(this, new LoginInfoObserver(this));
    }

    @Override
    public final void initData() {
        // These three views share onClick and its fast-click check; the agreement text has its own
        // listener and so bypasses that check.
        binding.closeImage.setOnClickListener(this);
        binding.forgotPasswordText.setOnClickListener(this);
        binding.registerText.setOnClickListener(this);
        binding.agreementText.setOnClickListener(new LoginAgreementClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // When isFastClick returns true the click is dropped before any id is checked.
        if (isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.closeImage:
                finish();
                break;
            case R.id.registerText:
                // The account is read from passwordInput and the code from phoneInput, in that
                // order; the first empty field stops the login with a toast.
                String phone = binding.passwordInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.showToast("请先输入账号");
                    return;
                }
                String code = binding.phoneInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.showToast("请先输入验证码");
                    return;
                }
                // The agreement box is checked last, so nothing is sent and no loading dialog
                // appears until all three checks pass.
                if (!binding.agreeCheckBox.isChecked()) {
                    ToastUtils2.showToast("请阅读并同意《隐私协议》");
                    return;
                }
                LoadingDialogHelper.showLoading(this, "登录中...");
                String androidId = CacheStoreKt.getAndroidId();
                // The request is subscribed and disposed on the io scheduler and sends the cached
                // user id, the cached Android id, both inputs and a fixed platform string.
                ApiClient.INSTANCE.service.getValue()
                        .login(CacheStoreKt.getUserId(), androidId, phone, code, "android")
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginRequestObserver(viewModel));
                break;
            case R.id.forgotPasswordText:
                String phoneToSend = binding.passwordInput.getText().toString();
                if (TextUtils.isEmpty(phoneToSend)) {
                    ToastUtils2.showToast("请先输入账号");
                    return;
                }
                //点击获取验证码隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus returns null when no view holds focus, and the keyboard step is
                // then skipped.
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                LoadingDialogHelper.showLoading(this, "获取中...");
                // A new timer is created on every accepted tap and started before the request is
                // sent, so the countdown runs whatever the request's outcome; it drives
                // forgotPasswordText, which stays disabled while the timer ticks.
                CodeCountDownTimer codeCountDownTimer = new CodeCountDownTimer(binding.forgotPasswordText, getResources().getColor(R.color.code_ing), getResources().getColor(R.color.code_end));
                codeCountDownTimer.start();
                ApiClient.INSTANCE.service.getValue()
                        .sendCode(CacheStoreKt.getUserId(), phoneToSend)
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SendCodeRequestObserver(viewModel));
                break;
        }
    }
}
