/*
 * Abstract binding base for the feedback screen, holding its back image, send image and text input
 * as final fields set once. The constructor takes them in back, send, input order, and subclasses
 * must follow that order.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView sendImage;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, ImageView backImage,
        ImageView sendImage, EditText feedbackInput) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.sendImage = sendImage;
        this.feedbackInput = feedbackInput;
    }
}
