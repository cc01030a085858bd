/*
 * Part of the stand-in for the Pangle/CSJ ad SDK's public API (not itself API): what the
 * placeholder ads share. It makes the placeholder ad view, the ad's extra info, the full-screen
 * dialog the video ads show in, and posts callbacks to the main looper as the SDK delivers them.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

final class Placeholder {

    private Placeholder() {
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A TextView reading "广告" on a solid grey background, built in code. */
    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** The keys the app reads: a request id new for each ad, and the slot's code id as tag id. */
    static Map<String, Object> mediaExtraInfo(AdSlot adSlot) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", UUID.randomUUID().toString());
        info.put("tag_id", adSlot.codeId());
        return info;
    }

    /** Calls back once the view is first attached to a window, as an ad counts as shown then. */
    static void onFirstAttach(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows the placeholder view in a full-screen dialog over the activity; with no activity
     * nothing is shown. A click on the view dismisses the dialog (the video played to its end);
     * Back cancels it (the video skipped). closed gets whether it was skipped.
     */
    static void showFullScreen(Activity activity, Runnable shown, Consumer<Boolean> closed) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        TextView view = view(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        boolean[] skipped = {false};
        dialog.setOnShowListener(d -> shown.run());
        dialog.setOnCancelListener(d -> skipped[0] = true);
        dialog.setOnDismissListener(d -> closed.accept(skipped[0]));
        dialog.show();
    }
}
