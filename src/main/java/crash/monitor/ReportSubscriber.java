package crash.monitor;

import android.net.ParseException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import app.actions.ThrowingAction;
import app.callback.Callback;
import app.disposable.DisposableHandle;
import app.function.Mapper;
import app.functions.Functions;
import app.layoututil.LayoutUtilsKt;
import app.net.ResponseThrowable;
import app.operators.ErrorSource;
import app.parse.MalformedDataException;
import app.reactive.Observer2;

import com.blankj.utilcode.util.Iu4e28L_2;
import com.blankj.utilcode.util.iIu4e28LLL1_2;
import com.blankj.utilcode.util.u4e28il_2;
import com.google.gson.internal.LlLI1_2;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * One object serves as mapper, action, observer and callback, so each interface method below is
 * independent of the others.
 */
public final class ReportSubscriber implements Mapper, LlLI1_2, ThrowingAction, Observer2, Callback {
    public static volatile HandlerThread workerThread;
    public static volatile Handler workerHandler;

    /**
     * The handler is created together with the worker thread, so asking for it starts the thread
     * on first use.
     */
    public static Handler getWorkerHandler() {
        if (workerHandler == null) {
            getWorkerThread();
        }
        return workerHandler;
    }

    /**
     * Fields are passed in constructor order, and the Android ID fills two positions.
     */
    public static RequestBody createRequestBody(String event, String param) {
        SaveBean bean = new SaveBean(CacheStoreKt.getAndroidId(), CacheStoreKt.getUserId(),
                "", "yingyan",
                "click", event, param,
                "", ChannelUtils.getChannel(),
                LayoutUtilsKt.networkTypeName(u4e28il_2.ILil()),
                "android", Build.VERSION.RELEASE,
                "12", CacheStoreKt.getMac(),
                CacheStoreKt.getImei(), "",
                Build.MANUFACTURER, Iu4e28L_2.IL1Iii(),
                CacheStoreKt.getAndroidId(), CacheStoreKt.getOaid());
        // The charset in the media type makes the JSON string be sent as UTF-8.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                iIu4e28LLL1_2.IL1Iii(bean));
    }

    /**
     * Double-checked locking on the volatile field creates one worker thread per process.
     */
    public static HandlerThread getWorkerThread() {
        if (workerThread == null) {
            synchronized (ReportSubscriber.class) {
                if (workerThread == null) {
                    workerThread = new HandlerThread("default_npth_thread");
                    // The thread must be started before its looper is read for the handler.
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
        return workerThread;
    }

    @Override
    public void execute() {
        // The agreement flag is stored before init runs.
        CacheStoreKt.setShowAgreement(true);
        MyApp.instance.init();
    }

    // Wraps any failure in a ResponseThrowable and emits it as an error source.
    @Override
    public Object apply(Object o) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable throwable = (Throwable) o;
        ResponseThrowable responseThrowable;
        if (throwable instanceof retrofit2.u4e28il_2) {
            retrofit2.u4e28il_2 httpException = (retrofit2.u4e28il_2) throwable;
            responseThrowable = new ResponseThrowable(throwable);
            int code = httpException.IL1Iii;
        } else {
            if (!(throwable instanceof com.google.gson.lIiu4e28I_2) && !(throwable instanceof JSONException) &&
                    !(throwable instanceof ParseException) && !(throwable instanceof MalformedDataException)) {
                if (throwable instanceof ConnectException) {
                    responseThrowable = new ResponseThrowable(throwable);
                } else if (throwable instanceof SSLException) {
                    responseThrowable = new ResponseThrowable(throwable);
                } else if (throwable instanceof ConnectTimeoutException) {
                    responseThrowable = new ResponseThrowable(throwable);
                } else if (throwable instanceof SocketTimeoutException) {
                    responseThrowable = new ResponseThrowable(throwable);
                } else if (throwable instanceof UnknownHostException) {
                    responseThrowable = new ResponseThrowable(throwable);
                } else {
                    responseThrowable = new ResponseThrowable(throwable);
                }
            } else {
                responseThrowable = new ResponseThrowable(throwable);
            }
        }
        return new ErrorSource<>(new Functions.ConstantFunction<>(responseThrowable));
    }

    @Override
    public void onNext(Object o) {
        ((ResultDataBean) o).getMessage();
    }

    @Override
    public void onSubscribe(DisposableHandle disposableHandle) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Object ILil() {
        // Each call returns a new insertion-ordered map.
        return new LinkedHashMap();
    }
}
