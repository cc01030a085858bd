/*
 * Static holders shared across the app. CommonParamsInterceptor reads the sign on every request,
 * and while it is null no sign is added.
 */
package store;

import android.app.Application;

/**
 * Holds the application and the request sign that ApiClient computes.
 */
public final class AppHolder {
    public static Application app;

    private static String sign;

    public static String getSign() {
        return sign;
    }

    public static void setSign(String sign) {
        AppHolder.sign = sign;
    }
}
