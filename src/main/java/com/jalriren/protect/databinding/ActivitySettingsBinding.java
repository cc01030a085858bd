package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the settings layout. Every field is non-null and assigned once.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountItem;

  @NonNull
  public final RelativeLayout aboutItem;

  @NonNull
  public final RelativeLayout cacheItem;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout languageItem;

  @NonNull
  public final RelativeLayout logoutItem;

  @NonNull
  public final RelativeLayout notificationItem;

  @NonNull
  public final RelativeLayout privacyItem;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RelativeLayout shareItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout themeItem;

  @NonNull
  public final RelativeLayout updateItem;

  /**
   * ActivitySettingsBindingImpl relies on this parameter order. Ten RelativeLayout parameters come
   * in a row, so swapping two still compiles and quietly exchanges rows.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root,
      ImageView backButton, RelativeLayout accountItem, RelativeLayout privacyItem,
      RelativeLayout aboutItem, RelativeLayout themeItem, RelativeLayout shareItem,
      RelativeLayout updateItem, RelativeLayout cacheItem, RelativeLayout languageItem,
      RelativeLayout notificationItem, RelativeLayout logoutItem, TextView versionText,
      TextView nicknameText) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.accountItem = accountItem;
    this.privacyItem = privacyItem;
    this.aboutItem = aboutItem;
    this.themeItem = themeItem;
    this.shareItem = shareItem;
    this.updateItem = updateItem;
    this.cacheItem = cacheItem;
    this.languageItem = languageItem;
    this.notificationItem = notificationItem;
    this.logoutItem = logoutItem;
    this.versionText = versionText;
    this.nicknameText = nicknameText;
  }
}
