/*
 * Holds the two LiveData values the login screen observes: a code-request status of any type and a
 * LoginInfo result.
 */
package com.jalriren.protect.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalriren.protect.bean.LoginInfo;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

public class LoginViewModel extends BaseViewModelMVVM {

    public MutableLiveData<Object> codeStatus;
    public MutableLiveData<LoginInfo> loginInfo;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Neither field has an initializer, so both checks pass and every instance starts with its
        // own empty LiveData.
        if (codeStatus == null) {
            codeStatus = new MutableLiveData<>();
        }
        if (loginInfo == null) {
            loginInfo = new MutableLiveData<>();
        }
    }
}
