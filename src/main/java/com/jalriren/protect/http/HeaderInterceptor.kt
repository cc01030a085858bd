/*
 * Signs every outgoing request. The signature joins the device id, the current time and a fixed
 * suffix, then hashes the result with MD5 as lowercase hex. The device id, platform, timestamp and
 * signature are then added as headers. The same timestamp value goes into both the signed string
 * and the `u_timestamp` header.
 */
package com.jalriren.protect.http

import android.text.TextUtils
import com.jalriren.protect.cache.androidId
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    private fun addHeader(builder: Request.Builder?, key: String, value: String) {
        // Headers with an empty key or value are skipped, so an empty device id or signature is
        // never sent.
        if (builder != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            builder.addHeader(key, value)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val u_udid = androidId
        val u_timestamp = System.currentTimeMillis()
        val signStr = "udid=${u_udid}&timestamp=${u_timestamp}" + "&" + "SIGN_SECRET_PLACEHOLDER"
        // MD5 of the sign string as lowercase hex, empty when it cannot be computed
        var md5: String? = null
        if (signStr != "") {
            val bytes = signStr.toByteArray()
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
            }
            digest!!.reset()
            digest.update(bytes)
            val bs = digest.digest()
            if (bs != null) {
                val buffer = StringBuffer()
                for (b in bs) {
                    // Each byte becomes two hex digits, high nibble first. Masking with `0xf`
                    // removes the sign extension from `toInt`, so byte -1 (0xFF) gives "f" then
                    // "f", and 0x0A gives "0" then "a".
                    buffer.append(Integer.toString((b.toInt() shr 4) and 0xf, 16))
                    buffer.append(Integer.toString(b.toInt() and 0xf, 16))
                }
                md5 = buffer.toString().lowercase()
            }
        }
        val u_sign = md5 ?: ""
        val builder = chain.request().newBuilder()
        addHeader(builder, "u_udid", androidId)
        addHeader(builder, "u_sysos", "android")
        addHeader(builder, "u_timestamp", u_timestamp.toString())
        addHeader(builder, "u_sign", u_sign)
        return chain.proceed(builder.build())
    }

}
