/*
 * Stand-in for MVVMSmart's com.wzq.mvvmsmart.base.BaseViewModel: a plain ViewModel with a no-arg
 * constructor (the app's CameraViewModel extends it without declaring a constructor).
 */
package com.wzq.mvvmsmart.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public BaseViewModel() {
    }
}
