/*
 * View model for CameraActivity; it adds nothing to BaseViewModelMVVM beyond passing the
 * Application up.
 */
package com.jalriren.protect.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

public class CameraAcViewModel extends BaseViewModelMVVM {
    public CameraAcViewModel(@NonNull Application application) {
        super(application);

    }
}
