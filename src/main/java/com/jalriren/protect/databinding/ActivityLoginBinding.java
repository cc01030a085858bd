/*
 * Abstract binding base for the login screen, holding seven final views: the agreement checkbox
 * and text, the close image, the phone and password inputs, and the forgot-password and register
 * texts. The constructor takes them in a different order from the fields, with password before
 * phone and register before close, so subclass calls must follow the parameter list.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView registerText;

    public ActivityLoginBinding(Object _bindingComponent, View _root, CheckBox agreeCheckBox,
        TextView agreementText, EditText passwordInput, EditText phoneInput,
        TextView registerText, ImageView closeImage, TextView forgotPasswordText) {
        super(_bindingComponent, _root, 0);
        this.agreeCheckBox = agreeCheckBox;
        this.agreementText = agreementText;
        this.closeImage = closeImage;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
    }
}
