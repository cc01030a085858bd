/*
 * Lazily creates, once, the shared background worker thread and its handler; LooperMonitor posts
 * its timing messages through them. It also holds helpers for the app's network layer: a JSON
 * request body for a click event, a mapping from request failures to error codes, and an observer.
 * Further helpers are a listener that records agreement and starts app initialization, and a
 * LinkedHashMap constructor for Gson.
 */
package crash.monitor;

import android.net.ParseException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import app.actions.ConfirmListener;
import app.functions.Functions;
import app.layoututil.LayoutUtilsKt;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dravevel.mvvm.network.ERROR;
import com.dravevel.mvvm.network.ResponseThrowable;
import com.google.gson.JsonParseException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.MalformedJsonException;
import com.jalriren.protect.base.MyApp;
import com.jalriren.protect.bean.ResultDataBean;
import com.jalriren.protect.bean.SaveBean;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.utils.ChannelUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * One object serves as mapper, object constructor, action and observer, so each interface method
 * below is independent of the others.
 */
public final class ReportSubscriber implements Function, ObjectConstructor, ConfirmListener, Observer {
    /**
     * Both fields are set together inside getWorkerThread, and volatile lets other threads see
     * them once they are published.
     */
    public static volatile HandlerThread workerThread;
    public static volatile Handler workerHandler;

    /**
     * A null handler means the thread was never created, so creating the thread also fills in the
     * handler.
     */
    public static Handler getWorkerHandler() {
        if (workerHandler == null) {
            getWorkerThread();
        }
        return workerHandler;
    }

    /**
     * Builds a SaveBean for one click event with user, device, channel, network and OS fields, and
     * serializes it with Gson as a UTF-8 JSON body. The network type passed on is the enum ordinal
     * plus one, so the first NetworkType constant becomes 1.
     */
    public static RequestBody createRequestBody(String event, String param) {
        SaveBean bean = new SaveBean(CacheStoreKt.getAndroidId(), CacheStoreKt.getUserId(),
                "", "yingyan",
                "click", event, param,
                "", ChannelUtils.getChannel(),
                LayoutUtilsKt.networkTypeName(NetworkUtils.getNetworkType().ordinal() + 1),
                "android", Build.VERSION.RELEASE,
                "12", CacheStoreKt.getMac(),
                CacheStoreKt.getImei(), "",
                Build.MANUFACTURER, DeviceUtils.getModel(),
                CacheStoreKt.getAndroidId(), CacheStoreKt.getOaid());
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtils.toJson(bean));
    }

    public static HandlerThread getWorkerThread() {
        if (workerThread == null) {
            synchronized (ReportSubscriber.class) {
                if (workerThread == null) {
                    HandlerThread thread = new HandlerThread("default_npth_thread");
                    // The thread must be started before its looper is read for the handler, and
                    // it is published only once the handler is set, so no caller sees it without.
                    thread.start();
                    workerHandler = new Handler(thread.getLooper());
                    workerThread = thread;
                }
            }
        }
        return workerThread;
    }

    @Override
    public void onConfirm() {
        CacheStoreKt.setShowAgreement(true);
        MyApp.instance.init();
    }

    // Wraps any failure in a ResponseThrowable and emits it as an error source.
    @Override
    public Object apply(Object o) {
        // The input must be a Throwable; any other type throws ClassCastException here.
        Throwable throwable = (Throwable) o;
        ResponseThrowable responseThrowable;
        if (throwable instanceof HttpException) {
            responseThrowable = new ResponseThrowable(ERROR.HTTP_ERROR, throwable);
        } else {
            // Gson and org.json parse failures, malformed JSON and platform parse errors map to
            // PARSE_ERROR. A refused connection maps to NETWORD_ERROR and SSL failures to
            // SSL_ERROR. Connect timeouts, socket timeouts and unknown hosts map to TIMEOUT_ERROR,
            // and anything else to UNKNOWN; for example, a SocketTimeoutException becomes
            // TIMEOUT_ERROR.
            if (!(throwable instanceof JsonParseException) && !(throwable instanceof JSONException) &&
                    !(throwable instanceof ParseException) && !(throwable instanceof MalformedJsonException)) {
                if (throwable instanceof ConnectException) {
                    responseThrowable = new ResponseThrowable(ERROR.NETWORD_ERROR, throwable);
                } else if (throwable instanceof SSLException) {
                    responseThrowable = new ResponseThrowable(ERROR.SSL_ERROR, throwable);
                } else if (throwable instanceof ConnectTimeoutException) {
                    responseThrowable = new ResponseThrowable(ERROR.TIMEOUT_ERROR, throwable);
                } else if (throwable instanceof SocketTimeoutException) {
                    responseThrowable = new ResponseThrowable(ERROR.TIMEOUT_ERROR, throwable);
                } else if (throwable instanceof UnknownHostException) {
                    responseThrowable = new ResponseThrowable(ERROR.TIMEOUT_ERROR, throwable);
                } else {
                    responseThrowable = new ResponseThrowable(ERROR.UNKNOWN, throwable);
                }
            } else {
                responseThrowable = new ResponseThrowable(ERROR.PARSE_ERROR, throwable);
            }
        }
        return Observable.error(new Functions.ConstantFunction<>(responseThrowable));
    }

    /**
     * Each result is cast to ResultDataBean and its message is read. Subscription, errors and
     * completion are ignored.
     */
    @Override
    public void onNext(Object o) {
        ((ResultDataBean) o).getMessage();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Gives Gson an insertion-ordered map whenever it needs a new map instance.
     */
    @Override
    public Object construct() {
        return new LinkedHashMap();
    }
}
