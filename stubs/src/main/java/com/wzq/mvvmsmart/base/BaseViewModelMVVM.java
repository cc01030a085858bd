/*
 * Stand-in for MVVMSmart's com.wzq.mvvmsmart.base.BaseViewModelMVVM: an AndroidViewModel, since
 * the app's view models take the Application in their constructor and are made through
 * ViewModelProvider by BaseActivityMVVM.
 */
package com.wzq.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModelMVVM extends AndroidViewModel {
    public BaseViewModelMVVM(@NonNull Application application) {
        super(application);
    }
}
