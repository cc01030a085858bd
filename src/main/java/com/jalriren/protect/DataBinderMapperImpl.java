/*
 * Maps each layout resource id to the binding class for that layout, so inflating one of these
 * eight layouts through data binding yields its typed binding. The lookup is a chain of id
 * comparisons. The view passed in is the inflated root, and the component is handed unchanged to
 * the chosen binding's constructor.
 */
package com.jalriren.protect;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriren.protect.databinding.ActivityCameraBindingImpl;
import com.jalriren.protect.databinding.ActivityFeedbackBindingImpl;
import com.jalriren.protect.databinding.ActivityLoginBindingImpl;
import com.jalriren.protect.databinding.ActivityMainBindingImpl;
import com.jalriren.protect.databinding.ActivityOpenVipBindingImpl;
import com.jalriren.protect.databinding.ActivitySettingsBindingImpl;
import com.jalriren.protect.databinding.DialogCommomTipsBindingImpl;
import com.jalriren.protect.databinding.DialogPermissionTipsBindingImpl;

/**
 * The layout-to-binding map the databinding compiler would generate: DataBindingUtil loads this
 * class by name and asks it for the binding of each layout it inflates or sets as content.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A public no-argument constructor is required because the class is created by name through
     * reflection; adding required parameters would break that lookup.
     */
    public DataBinderMapperImpl() {
    }

    /** The binding for a view inflated from layoutId, or null for a layout without one. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch compares the id against one layout and the first match wins. A new
        // data-bound layout needs its own branch here, or its binding comes back null.
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_settings) {
            return new ActivitySettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_open_vip) {
            return new ActivityOpenVipBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_feedback) {
            return new ActivityFeedbackBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_camera) {
            return new ActivityCameraBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_commom_tips) {
            return new DialogCommomTipsBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_permission_tips) {
            return new DialogPermissionTipsBindingImpl(component, view);
        }
        return null;
    }
}
