package com.jalriren.protect.utils;

import com.jalriren.protect.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps only the latest dialog. Showing again first dismisses the earlier dialog, so later dismiss
 * calls reach the one on screen.
 */
public final class LoadingDialogHelper {
    public static CenterDialog loadingDialog;

    public static void showLoading(Context context,String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        CenterDialog.Builder builder = new CenterDialog.Builder(context);
        builder.styleRes = R.style.LoadingDialogStyle;
        // Converts 120 dp to pixels: at density 3.0 that is 360 px.
        builder.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics());
        builder.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, builder.context.getResources().getDisplayMetrics());
        // Taps outside do not close the loading dialog.
        builder.cancelable = false;
        View contentView = LayoutInflater.from(builder.context).inflate(R.layout.dialog_loading, null);
        builder.contentView = contentView;
        View loadingTextView = contentView.findViewById(R.id.tv_loading);
        // The message is set only when the view with that id is a TextView.
        if (loadingTextView instanceof TextView) {
            TextView t = (TextView) loadingTextView;
            t.setText(msg);
        }
        CenterDialog centerDialog;
        // styleRes is always set above, so the themed constructor is the one used.
        if (builder.styleRes != -1) {
            centerDialog = new CenterDialog(builder, builder.styleRes);
        } else {
            centerDialog = new CenterDialog(builder);
        }
        loadingDialog = centerDialog;
        centerDialog.show();
    }
}
