/*
 * Declares the view handles exposed by the open-VIP layout's binding: one public final field per
 * identified view, each assigned once by the constructor from views that a concrete subclass
 * resolves.
 */
package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a concrete subclass locates the views and supplies them, and this class only stores
 * them.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView tipC;

  @NonNull
  public final TextView descC;

  @NonNull
  public final TextView nameC;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView descB;

  @NonNull
  public final TextView descA;

  @NonNull
  public final TextView nameA;

  @NonNull
  public final TextView tipB;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final RelativeLayout vipCardB;

  @NonNull
  public final TextView nameB;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView payAgreement;

  @NonNull
  public final RelativeLayout vipCardA;

  @NonNull
  public final TextView tipA;

  @NonNull
  public final RelativeLayout vipCardC;

  /**
   * Arguments are positional and ordered differently from the field declarations; a subclass must
   * pass each view in this parameter order, because swapping same-typed neighbours such as the
   * TextViews still compiles and runs.
   */
  public ActivityOpenVipBinding(Object _bindingComponent, View _root,
      ImageView backButton, CheckBox agreeCheckBox, RelativeLayout vipCardA,
      RelativeLayout vipCardB, RelativeLayout vipCardC, TextView buyNow,
      TextView payAgreement, TextView userAgreement, TextView nameA,
      TextView descA, TextView tipA, TextView nameB,
      TextView descB, TextView tipB, TextView nameC, TextView descC,
      TextView tipC) {
    // Passes zero as the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.agreeCheckBox = agreeCheckBox;
    this.vipCardA = vipCardA;
    this.vipCardB = vipCardB;
    this.vipCardC = vipCardC;
    this.buyNow = buyNow;
    this.payAgreement = payAgreement;
    this.userAgreement = userAgreement;
    this.nameA = nameA;
    this.descA = descA;
    this.tipA = tipA;
    this.nameB = nameB;
    this.descB = descB;
    this.tipB = tipB;
    this.nameC = nameC;
    this.descC = descC;
    this.tipC = tipC;
  }
}
