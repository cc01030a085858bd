/*
 * Receives the reply to an action report sent by SettingsViewModel.reportAction and discards it.
 * Errors, completion and the subscription handle are all ignored, so a failed report is dropped
 * silently.
 */
package com.jalriren.protect.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.jalriren.protect.bean.ResultDataBean;

/**
 * 上报用户行为请求的观察者，结果不做处理
 */
public final class SettingsReportObserver implements Observer {
   // 响应结果处理
   @Override
   public final void onNext(Object value) {
      ((ResultDataBean)value).getMessage();                 // 获取消息体
   }

   @Override
   public final void onError(Throwable e) {
   }

   // 完成时的回调
   @Override
   public final void onComplete() {
   }

   // 订阅时的回调
   @Override
   public final void onSubscribe(Disposable disposable) {
   }
}
