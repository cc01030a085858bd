/*
 * Centre popup with a title, link-clickable content and both a cancel and a confirm button.
 * Callers fill the text fields and listeners before the views are built, and initViews copies them
 * into the popup_confirm layout. Either button runs its own listener, when one is set, and then
 * dismisses the popup.
 */
package com.jalriren.protect.utils;

import com.jalriren.protect.R;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.actions.CancelListener;
import app.actions.ConfirmListener;

import popup.BaseCenterPopup;

import style.PopupColors;

public final class MessageDialog extends BaseCenterPopup implements View.OnClickListener {

    /**
     * This field is read only in initViews, where the movement method lets links inside it respond
     * to taps.
     */
    public CharSequence contentText;

    public TextView titleView;
    public TextView contentView;

    public TextView cancelButton;

    public TextView confirmButton;

    public CharSequence titleText;

    public CharSequence confirmText;


    public CancelListener cancelListener;
    public ConfirmListener confirmListener;

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_confirm;
    }

    @Override
    public final void initViews() {
        super.initViews();
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        //点击时触发事件需要支持movementmethod
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        // Both buttons share the primary colour and route to onClick, which tells them apart by
        // identity.
        cancelButton.setTextColor(PopupColors.primaryColor);
        confirmButton.setTextColor(PopupColors.primaryColor);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // An empty title becomes INVISIBLE and keeps its space; empty content becomes GONE and
        // frees its space.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }
        // Without confirmText the confirm button keeps its text from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
    }


    @Override
    public final void onClick(View v) {
        if (v == cancelButton) {
            CancelListener l = cancelListener;
            if (l != null) {
                l.onCancel();
            }
            // Dismissal follows the listener call and also happens when no listener was set.
            dismiss();
        } else if (v == confirmButton) {
            ConfirmListener listener = confirmListener;
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

}
