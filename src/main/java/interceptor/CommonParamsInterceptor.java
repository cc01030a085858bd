/*
 * An OkHttp interceptor that rewrites each outgoing request's URL at most once. The sign is read
 * from AppHolder on every call, so a sign set later applies to the requests that follow.
 */
package interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import store.AppHolder;

/**
 * Adds the parameter every request shares: the request sign that ApiClient computes and keeps in
 * AppHolder, as the query parameter "sign", unless there is no sign yet or the request has one.
 */
public final class CommonParamsInterceptor implements Interceptor {
    public final Context context;

    public CommonParamsInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String sign = AppHolder.getSign();
        // An existing sign parameter is kept as it is, so the parameter never appears twice.
        if (sign == null || request.url().queryParameter("sign") != null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().addQueryParameter("sign", sign).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
