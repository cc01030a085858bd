/*
 * Turns any Throwable into a ResponseThrowable with an ERROR code, so callers handle one exception
 * type whatever failed. The when checks types from top to bottom and the first match wins. The
 * original throwable is always kept as the cause. Both socket timeouts and unknown hosts map to
 * TIMEOUT_ERROR.
 */
package com.dravevel.mvvm.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Describe:異常拦截处理类
 */
object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)//Http异常
        is JsonParseException, is JSONException, is ParseException //Json解析异常
        , is MalformedJsonException -> ResponseThrowable(ERROR.PARSE_ERROR, e)
        is ConnectException -> ResponseThrowable(ERROR.NETWORD_ERROR, e)//网络错误异常
        is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)//SSL证书异常
        is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)//网络连接超时异常
        is UnknownHostException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)//主机地址未找到异常
        else -> {
            // A null or empty message falls back to ERROR.UNKNOWN; otherwise ERROR.UNKNOWN's code carries the
            // message text.
            if (e.message.isNullOrEmpty()) {
                ResponseThrowable(ERROR.UNKNOWN, e)
            } else {
                // The !! cannot fail here, because this branch runs only when the message is
                // non-empty.
                ResponseThrowable(ERROR.UNKNOWN.key, e.message!!, e)
            }

        }
    }
}
