/*
 * Shows short text toasts at the bottom centre of the screen, styled by public static settings
 * that callers may change before each call. Each call cancels the toast held in the shared field
 * and builds a new one with the Context from AppContext. Text colour and background are applied
 * only when they differ from a sentinel default. Because marginBottom is computed during class
 * initialization, AppContext.sContext must be set before this class is first used.
 */
package app.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class ToastUtils2 {

    /**
     * Sentinel for "not set": textColor or backgroundColor equal to it leaves the toast's own
     * styling unchanged.
     */
    private static final int DEFAULT_COLOR = 0x12000000;

    public static Toast toast;
    /**
     * 64 dp rounded to whole pixels, for example density 2.75 gives 176.0 + 0.5, truncated to 176.
     */
    public static int marginBottom = (int) (AppContext.getContext().getResources().getDisplayMetrics().density * 64.0F + 0.5);
    public static int backgroundColor = DEFAULT_COLOR;
    public static int backgroundRes = -1;
    public static int textColor = DEFAULT_COLOR;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void showToast(CharSequence text) {
        // Only one toast is kept, so a new call replaces one still on screen instead of queueing
        // behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (textColor != DEFAULT_COLOR) {
            // A single span over the whole text, from 0 to its length, recolours every character.
            SpannableString ss = new SpannableString(text);
            ForegroundColorSpan span;
            span = new ForegroundColorSpan(textColor);

            ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            toast = Toast.makeText(AppContext.getContext(), ss, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT);
        }

        // A text toast has no view on API 30 and later, so no background is set there. A
        // background resource takes precedence over backgroundColor.
        View view = toast.getView();
        if (view != null && backgroundRes != -1) {
            view.setBackgroundResource(backgroundRes);
        } else if (view != null && backgroundColor != DEFAULT_COLOR) {
            view.setBackgroundColor(backgroundColor);
        }

        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, marginBottom);
        toast.show();
    }

}
