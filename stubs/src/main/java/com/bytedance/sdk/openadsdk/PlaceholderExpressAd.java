/*
 * Part of the stand-in for the Pangle/CSJ ad SDK's public API (not itself API): the express ad
 * the stand-in loads. render reports the placeholder view rendered at the slot's express size, on
 * the main looper; the view reports the ad shown when first attached to a window and clicked when
 * clicked. Like the SDK's templates, the view carries a close mark ("×") that shows the ad's
 * dislike dialog, which reports the first reason picked as soon as it is shown.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

final class PlaceholderExpressAd implements TTNativeExpressAd {

    /** The SDK's interaction type for an ad that opens a landing page, so nothing downloads. */
    private static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final View view;
    private final float width;
    private final float height;
    private final Map<String, Object> mediaExtraInfo;
    private final Dislike dislike = new Dislike();
    private ExpressAdInteractionListener listener;

    PlaceholderExpressAd(Context context, AdSlot adSlot) {
        FrameLayout frame = new FrameLayout(context);
        TextView body = Placeholder.view(context);
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> dislike.showDialog());
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view = frame;
        width = adSlot.expressViewWidth();
        height = adSlot.expressViewHeight();
        mediaExtraInfo = Placeholder.mediaExtraInfo(adSlot);
        body.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
        Placeholder.onFirstAttach(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void render() {
        // This stub always succeeds at the slot's requested size, whereas the SDK calls
        // onRenderFail when a template fails to render.
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The same dialog for every call, whatever the activity. */
    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike;
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Kept by no one: the ad opens a landing page and downloads nothing. */
    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    private static final class Dislike implements TTAdDislike {

        private static final String FIRST_REASON = "不感兴趣";

        private DislikeInteractionCallback callback;

        @Override
        public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void showDialog() {
            if (callback != null) {
                callback.onShow();
                callback.onSelected(0, FIRST_REASON, false);
            }
        }
    }
}
