/*
 * Builds the OkHttp client and the Retrofit instance that turn ApiService's method declarations
 * into HTTP calls. The constructor sets up a disk cache, computes an MD5 sign and stores it in
 * AppHolder, and picks an X509 trust manager from SslUtils. It then assembles the client with
 * cookies, interceptors and timeouts and hands it to Retrofit. httpClient and retrofit are static
 * and are replaced on every constructor call, and createService reads retrofit, so a constructor
 * must run before it. ClientHolder builds one instance when first touched, and Holder defers even
 * that until its service is first read.
 */
package app.http;

import app.toast.AppContext;

import android.content.Context;

import com.google.gson.Gson;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.http.HeaderInterceptor;
import com.wzq.mvvmsmart.http.interceptor.log.LoggingInterceptor;

import interceptor.CommonParamsInterceptor;
import kotlin.Lazy;
import kotlin.LazyKt;
import net.garvevia.CookieJarImpl;
import net.garvevia.PersistentCookieStore;
import store.AppHolder;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public File cacheDir;
    public Cache cache;
    public static OkHttpClient httpClient;
    /**
     * Read once at class load; it must be non-null by then, because the constructor calls
     * getCacheDir on it and passes it to the cookie store and the common-params interceptor.
     */
    public static Context context = AppContext.getContext();
    public static Retrofit retrofit;

    public ApiClient() {
        // Empty, so createTrustManagers below returns null and the system trust manager is used.
        InputStream[] certificates = new InputStream[0];

        this.cache = null;
        // The system property api.base.url points runs and tests at another server (ends in "/").
        String url = System.getProperty("api.base.url", "https://api.example/");
        // cacheDir is still null on a new instance, so this always runs and targets "http_cache"
        // under the app's cache directory.
        if (this.cacheDir == null) {
            this.cacheDir = new File(context.getCacheDir(), "http_cache");
        }
        try {
            if (this.cache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes; any exception from creating the cache is
                // swallowed, leaving cache null.
                this.cache = new Cache(this.cacheDir, 10 * 1024 * 1024);//10Mb
            }
        } catch (Exception e) {
        }
        //MD5
        String key = "udid=" + CacheStoreKt.getAndroidId() + "&timestamp=" + System.currentTimeMillis() + "&YOUR_SIGN_SALT";
        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(key.getBytes());
            // Signum 1 keeps the number positive; toString(16) drops leading zeros, so a digest
            // whose first byte is 0x0A yields a sign that starts with "a" and is shorter than 32
            // hex digits.
            BigInteger bigInt = new BigInteger(1, mdInst.digest());
            AppHolder.setSign(bigInt.toString(16));
        } catch (Exception e) {
            // A missing MD5 provider aborts construction, so ClientHolder's static initialisation
            // fails with it.
            throw new RuntimeException("MD5加密错误:" + e.getMessage(), e);
        }
        //构建okhttp
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager x509TrustManager = null;
        try {
            TrustManager[] trustManagers = SslUtils.createTrustManagers(certificates);
            if (trustManagers != null) {
                // Takes the first X509TrustManager in the array; if there is none,
                // x509TrustManager stays null.
                for (TrustManager trustManager : trustManagers) {
                    if (trustManager instanceof X509TrustManager) {
                        x509TrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
            } else {
                // Reached with the empty certificate array above, giving the platform's default
                // certificate checks.
                x509TrustManager = SslUtils.trustManager;
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered; a null SecureRandom selects
            // the default source.
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }

        // Application interceptors run in the order added, so LoggingInterceptor sees each request
        // after CommonParamsInterceptor and before HeaderInterceptor.
        httpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(context)))
                .addInterceptor(new CommonParamsInterceptor(context))
                .sslSocketFactory(sslSocketFactory, x509TrustManager)
                .addInterceptor(new LoggingInterceptor())//日志拦截器
                .addInterceptor(new HeaderInterceptor())//头信息拦截器
                .connectTimeout(20L, TimeUnit.SECONDS)//连接超时
                .writeTimeout(20L, TimeUnit.SECONDS)//写入超时
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))//设置连接池，最多8个空闲连接，保持连接时间15秒
                .build();

        // Factories are consulted in the order added, after Retrofit's built-in ones, and the
        // first one that accepts a type wins.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static final class ClientHolder {
        public static ApiClient instance = new ApiClient();
    }

    /**
     * Uses the static retrofit from the latest constructor call; every call returns a new proxy.
     */
    public final ApiService createService() {
        return retrofit.create(ApiService.class);
    }

    /** The one ApiService, made on first use. */
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads build one service;
         * that first read also triggers ClientHolder and therefore the constructor.
         */
        public final Lazy<ApiService> service = LazyKt.lazy(() -> ClientHolder.instance.createService());
    }

    /**
     * Same object as Holder.INSTANCE, so callers reach the service through
     * ApiClient.INSTANCE.service.
     */
    public static final Holder INSTANCE = Holder.INSTANCE;
}
