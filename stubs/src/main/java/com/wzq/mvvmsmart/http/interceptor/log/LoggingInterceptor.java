/*
 * Stand-in for MVVMSmart's com.wzq.mvvmsmart.http.interceptor.log.LoggingInterceptor: a thin
 * interceptor that hands each call on to OkHttp's HttpLoggingInterceptor (body level), logging
 * through android.util.Log.
 */
package com.wzq.mvvmsmart.http.interceptor.log;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";

    private final HttpLoggingInterceptor delegate =
            new HttpLoggingInterceptor(message -> Log.d(TAG, message))
                    .setLevel(HttpLoggingInterceptor.Level.BODY);

    public LoggingInterceptor() {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
