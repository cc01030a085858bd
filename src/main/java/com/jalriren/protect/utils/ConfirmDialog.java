/*
 * Centre popup with a title, link-clickable content and a single visible confirm button. Callers
 * set the text fields and listeners before the views are built, and initViews copies them into the
 * popup_confirm layout. Tapping confirm runs the confirm listener, if one is set, and then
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

public final class ConfirmDialog extends BaseCenterPopup implements View.OnClickListener {

    /**
     * This field is read only in initViews.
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

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public boolean hideCancel = false;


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

        confirmButton.setTextColor(PopupColors.primaryColor);

        // The cancel button is hidden and gets no click listener here, so only confirm reaches
        // onClick.
        cancelButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(this);

        // An empty title becomes INVISIBLE and keeps its space, while empty content below becomes
        // GONE and collapses.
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
        // Without confirmText the button keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }

        if (hideCancel) {
            cancelButton.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onClick(View v) {
        // Each branch calls its listener, when one is set, before dismissing, so the listener runs
        // while the popup is still showing.
        if (v == cancelButton) {
            CancelListener l = cancelListener;
            if (l != null) {
                l.onCancel();
            }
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
