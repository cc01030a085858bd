package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Seventeen final NonNull view fields, each set once by the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView deviceCountText;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView homeTab;
    @NonNull
    public final LinearLayout homeTabLayout;
    @NonNull
    public final TextView meTab;
    @NonNull
    public final LinearLayout meTabLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final RelativeLayout scanLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    /**
     * Constructor order differs from the alphabetical field order; callers pass by position, so
     * swapping two same-typed arguments compiles but binds the wrong view.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, TextView titleText,
        RecyclerView deviceList, RelativeLayout scanLayout, ImageView backImage,
        ImageView moreImage, ImageView helpImage, TextView deviceCountText,
        TextView statusText, TextView actionText, RelativeLayout bottomLayout,
        TextView homeTab, TextView meTab, LinearLayout homeTabLayout,
        LinearLayout meTabLayout, TextView hintText, LinearLayout footerLayout,
        TextView footerText) {
        // 0 observable local fields; this binding only holds view references.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.deviceList = deviceList;
        this.scanLayout = scanLayout;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.helpImage = helpImage;
        this.deviceCountText = deviceCountText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.bottomLayout = bottomLayout;
        this.homeTab = homeTab;
        this.meTab = meTab;
        this.homeTabLayout = homeTabLayout;
        this.meTabLayout = meTabLayout;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
}
