/*
 * Reports a login status value as a toast. The values follow the scheme that LoginRequestObserver
 * and SendCodeRequestObserver post: 1 for a sent code, 2 for a failure, 3 for a rejected code.
 */
package com.jalriren.protect.ui.login;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.jalriren.protect.utils.LoadingDialogHelper;

import app.toast.ToastUtils2;

/**
 * Dismisses the shared loading dialog, then maps the status: 1 shows success, 3 and 4 show
 * specific errors, and any other value shows a generic failure.
 */
public final class SmsCodeObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object o) {
        Dialog dialog = LoadingDialogHelper.loadingDialog;
        // The null check covers the case where no dialog was ever created. isShowing avoids
        // dismissing a dialog that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The value must be a non-null Integer, or the cast or unboxing throws.
        Integer integer = (Integer) o;
        if (integer.intValue() == 1) {
            ToastUtils2.showToast("发送成功");
        } else if (integer.intValue() == 3) {
            ToastUtils2.showToast("验证码错误,请重新输入!");
        } else if (integer.intValue() == 4) {
            ToastUtils2.showToast("该号码已注销!");
        } else {
            // 2, the failure value, falls through to here, along with any value not listed above.
            ToastUtils2.showToast("发送失败");
        }
    }
}
