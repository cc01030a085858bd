/*
 * Click handler that closes the OpenVipActivity it was built with, by calling finish on each
 * click.
 */
package com.jalriren.protect.ui;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final OpenVipActivity activity;
    public FinishClickListener(OpenVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
