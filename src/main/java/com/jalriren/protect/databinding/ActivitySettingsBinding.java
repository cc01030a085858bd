/*
 * Holds the settings layout's view handles: one ImageView, ten RelativeLayout rows and two
 * TextViews, each public and final and set once in the constructor from views a subclass supplies.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so a concrete binding resolves the views; this class only stores them.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemService;

  @NonNull
  public final RelativeLayout itemCamera;

  @NonNull
  public final RelativeLayout itemSdkList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout itemPrivacyRights;

  @NonNull
  public final RelativeLayout itemLogout;

  @NonNull
  public final RelativeLayout itemDeleteAccount;

  @NonNull
  public final RelativeLayout itemUnlock;

  @NonNull
  public final TextView memberState;

  @NonNull
  public final RelativeLayout itemPrivacy;

  @NonNull
  public final TextView memberExpiry;

  @NonNull
  public final RelativeLayout itemManual;

  @NonNull
  public final RelativeLayout itemFeedback;

  /**
   * Parameters are positional and ten RelativeLayouts sit in a row, so passing them out of order
   * still compiles and runs but attaches the wrong row to each field; memberExpiry also comes
   * before memberState.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root,
      ImageView backButton, RelativeLayout itemService, RelativeLayout itemUnlock,
      RelativeLayout itemCamera, RelativeLayout itemManual, RelativeLayout itemPrivacy,
      RelativeLayout itemFeedback, RelativeLayout itemSdkList, RelativeLayout itemPrivacyRights,
      RelativeLayout itemDeleteAccount, RelativeLayout itemLogout, TextView memberExpiry,
      TextView memberState) {
    // Passes zero as the number of observable fields the base tracks for this binding.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.itemService = itemService;
    this.itemUnlock = itemUnlock;
    this.itemCamera = itemCamera;
    this.itemManual = itemManual;
    this.itemPrivacy = itemPrivacy;
    this.itemFeedback = itemFeedback;
    this.itemSdkList = itemSdkList;
    this.itemPrivacyRights = itemPrivacyRights;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemLogout = itemLogout;
    this.memberExpiry = memberExpiry;
    this.memberState = memberState;
  }
}
