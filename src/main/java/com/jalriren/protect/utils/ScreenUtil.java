/*
 * Converts between dp and pixels using the context's display density, and reads the screen size in
 * pixels. The conversions round by adding 0.5 before truncating.
 */
package com.jalriren.protect.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ScreenUtil {
    public static int dip2px(Context context, float dp) {
        // At density 2.75, 10 dp is 27.5 + 0.5, which truncates to 28 px. The rounding is to the
        // nearest value only for non-negative inputs.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The application's screen width in dp.
     */
    public static float getWidthDp() {
        Context context = Utils.getApp();
        // This result is not rounded: 1080 px at density 2.75 gives about 392.7 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }
}
