/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: the "not interested" dialog of an express ad.
 * The stand-in has no dialog window: showDialog reports the dialog shown and its first reason
 * picked at once; the close mark ("×") on a stand-in express ad's view calls it.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
