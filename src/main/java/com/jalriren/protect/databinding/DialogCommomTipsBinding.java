/*
 * Stores four TextView handles for a tips dialog layout, each assigned once by the constructor
 * from views a subclass finds.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommomTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Arguments are positional: a subclass must supply the four views in this parameter order.
   */
  public DialogCommomTipsBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView messageText, TextView confirmButton, TextView cancelButton) {
    // Zero observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
