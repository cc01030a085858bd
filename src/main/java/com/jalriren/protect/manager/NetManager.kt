/*
 * Sends analytics events to the server's saveEvent endpoint for the current userId, without
 * waiting for the result. Each method subscribes on the IO scheduler and observes on the main
 * thread. Their observers ignore every result, error and completion, so callers get no feedback.
 * save builds its body through ReportSubscriber, while saveAd serializes an AdEventBean with gson
 * into a JSON body.
 */
package com.jalriren.protect.manager

import com.jalriren.protect.bean.AdEventBean
import com.jalriren.protect.bean.ResultDataBean
import com.jalriren.protect.cache.gson
import com.jalriren.protect.cache.userId
import app.http.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import crash.monitor.ReportSubscriber
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object NetManager {
    fun save(
        title: String, mode: String = ""
    ) {
        ApiClient.INSTANCE.service.value.saveEvent(
            userId,
            ReportSubscriber.createRequestBody(title, mode)
        ).subscribeOn(Schedulers.io()).hide().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<ResultDataBean<Any>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(result: ResultDataBean<Any>) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    fun saveAd(
        title: String,
        innerMedia: String = "",
        outerMedia: String = "",
        referer: String? = "",
        power: String? = "",
        mode: String = ""
    ) {
        // A null referer or power becomes an empty string. The last field is always "view", so
        // every ad event from here is recorded as a view.
        val dataBean = AdEventBean(userId, title, innerMedia, outerMedia, referer ?: "", mode, power ?: "", "view")
        // If serialization throws, json is an empty string and that empty body is still posted.
        val json = try {
            gson.toJson(dataBean)
        } catch (e: Exception) {
            ""
        }
        // The content type is set explicitly because the body is raw JSON text rather than a body
        // built by ReportSubscriber.
        val body = json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        ApiClient.INSTANCE.service.value.saveEvent(
            userId,
            body
        ).subscribeOn(Schedulers.io()).hide().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<ResultDataBean<Any>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(result: ResultDataBean<Any>) {

            }

            override fun onError(e: Throwable) {


            }

            override fun onComplete() {
            }
        })


    }

}
