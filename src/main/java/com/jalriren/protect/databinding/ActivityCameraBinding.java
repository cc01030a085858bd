/*
 * Abstract base for the camera screen's binding; it adds no view fields and passes 0 as the number
 * of observed local fields.
 */
package com.jalriren.protect.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    public ActivityCameraBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
