/*
 * Centre popup that asks for privacy-policy consent. A checkbox must be ticked before confirm is
 * accepted, while cancel always goes through. Callers set the title, content and button texts plus
 * both listeners before the views are built. initViews copies them into the popup_privacy layout
 * and gives the policy text a separate listener. Either accepted tap runs its listener, when one
 * is set, and then dismisses the popup.
 */
package com.jalriren.protect.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.actions.CancelListener;
import app.actions.ConfirmListener;

import com.blankj.utilcode.util.ToastUtils;
import com.jalriren.protect.R;
import com.jalriren.protect.ui.AgreementClickListener;

import popup.BaseCenterPopup;

import style.PopupColors;

public final class PrivacyPolicyDialog extends BaseCenterPopup implements View.OnClickListener {

    public static final int defaultFlag = 0;

    public TextView titleView;
    public TextView contentView;

    public TextView cancelButton;

    public TextView confirmButton;

    /**
     * Found in initViews and read by onClick on every confirm tap; no field here sets its state.
     */
    public CheckBox agreeCheckBox;

    public CharSequence titleText;
    public CharSequence contentText;

    public CharSequence cancelText;
    public CharSequence confirmText;

    public CancelListener cancelListener;
    public ConfirmListener confirmListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_privacy;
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

        agreeCheckBox = findViewById(R.id.agree_check);
        // The policy text gets an AgreementClickListener built with this popup and the value 1, so
        // its taps do not reach this class's onClick.
        findViewById(R.id.tv_policy).setOnClickListener(new AgreementClickListener(this, 1));

        // Only confirm takes the primary colour; cancel keeps the colour from the layout.
        confirmButton.setTextColor(PopupColors.primaryColor);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // An empty title becomes INVISIBLE and keeps its space; empty content becomes GONE.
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

        // An empty cancelText or confirmText leaves that button's layout text in place.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
    }


    @Override
    public final void onClick(View v) {
        // Cancel needs no consent: it runs its listener, if one is set, and dismisses.
        if (v == cancelButton) {
            CancelListener l = cancelListener;
            if (l != null) {
                l.onCancel();
            }
            dismiss();
        } else if (v == confirmButton) {
            // When the box is unticked, a short toast appears and the method returns early, so the
            // popup stays open and the confirm listener is not called.
            if(!agreeCheckBox.isChecked()){
                ToastUtils.showShort("请阅读并同意《隐私政策》");
                return;
            }
            ConfirmListener listener = confirmListener;
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

}
