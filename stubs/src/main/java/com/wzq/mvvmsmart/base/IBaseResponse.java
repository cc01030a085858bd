/*
 * Stand-in for MVVMSmart's com.wzq.mvvmsmart.base.IBaseResponse: the response shape that
 * com.dravevel.mvvm.network.ResponseThrowable reads its code and message from.
 */
package com.wzq.mvvmsmart.base;

public interface IBaseResponse<T> {
    int code();

    String msg();
}
