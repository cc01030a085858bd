/*
 * Abstract binding base for the main screen, exposing seventeen views as final fields: the home
 * and result layouts, the scan layout and button, the device list and count, the status and
 * progress texts, and the home tab and bottom layout. Each field is assigned once, from a
 * constructor whose parameter order differs from the field order. Many parameters share a type, so
 * a subclass that passes views in the wrong order still compiles but binds the wrong view.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView statusLine;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final TextView settingsLink;
    @NonNull
    public final ImageView scanButton;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final TextView deviceCount;
    @NonNull
    public final TextView homeTab;
    @NonNull
    public final LinearLayout homeTabLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final ImageView resultBack;
    @NonNull
    public final RelativeLayout scanLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    public ActivityMainBinding(Object _bindingComponent, View _root, TextView titleText,
        RecyclerView deviceList, RelativeLayout scanLayout, ImageView scanButton,
        ImageView resultBack, ImageView helpImage, TextView statusLine,
        TextView statusText, TextView actionText, RelativeLayout bottomLayout,
        TextView homeTab, TextView progressText, LinearLayout homeTabLayout,
        LinearLayout resultLayout, TextView deviceCount, LinearLayout homeLayout,
        TextView settingsLink) {
        // Passes 0 observed local fields, as in the other bindings here.
        super(_bindingComponent, _root, 0);
        // The assignments do not depend on each other, so only the order of the parameters matters
        // to callers.
        this.titleText = titleText;
        this.deviceList = deviceList;
        this.scanLayout = scanLayout;
        this.scanButton = scanButton;
        this.resultBack = resultBack;
        this.helpImage = helpImage;
        this.statusLine = statusLine;
        this.statusText = statusText;
        this.actionText = actionText;
        this.bottomLayout = bottomLayout;
        this.homeTab = homeTab;
        this.progressText = progressText;
        this.homeTabLayout = homeTabLayout;
        this.resultLayout = resultLayout;
        this.deviceCount = deviceCount;
        this.homeLayout = homeLayout;
        this.settingsLink = settingsLink;
    }
}
