/*
 * Closes the FeedbackActivity it was built with on any click, without checking or keeping the
 * typed text.
 */
package com.jalriren.protect.ui;

import android.view.View;

public final class FeedbackCloseListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackCloseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
