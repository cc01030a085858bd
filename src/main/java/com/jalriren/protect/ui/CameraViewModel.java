/*
 * Empty BaseViewModel subclass with no state or behavior of its own.
 */
package com.jalriren.protect.ui;

import com.wzq.mvvmsmart.base.BaseViewModel;

public class CameraViewModel extends BaseViewModel {

}
