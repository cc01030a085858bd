/*
 * Declares five TextView handles for a permission tips dialog, each public and final and set once
 * by the constructor.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView cancelButton;

  /**
   * All five parameters share one type, so only their order tells them apart and subclasses must
   * pass views in this sequence.
   */
  public DialogPermissionTipsBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView policyText, TextView confirmButton, TextView permissionText,
      TextView cancelButton) {
    // Zero observable fields tracked by the base.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.policyText = policyText;
    this.confirmButton = confirmButton;
    this.permissionText = permissionText;
    this.cancelButton = cancelButton;
  }
}
