package com.jalriren.protect.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the open-VIP layout. Each field is assigned exactly once, in the constructor,
 * and is marked non-null, so a subclass must supply a view for every parameter.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView benefitDescText;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bottomTipText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RelativeLayout monthlyLayout;

  @NonNull
  public final TextView payButtonText;

  @NonNull
  public final TextView priceMonthText;

  @NonNull
  public final TextView priceYearText;

  @NonNull
  public final RelativeLayout vipCardLayout;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final RelativeLayout yearLayout;

  /**
   * The parameter order differs from the field order, and ActivityOpenVipBindingImpl passes views
   * by position. Many parameters are TextViews, so swapping two of them still compiles but
   * attaches the wrong views.
   */
  public ActivityOpenVipBinding(Object _bindingComponent, View _root,
      ImageView backButton, CheckBox agreeCheckBox, RelativeLayout vipCardLayout,
      RelativeLayout monthlyLayout, RelativeLayout yearLayout, TextView priceMonthText,
      TextView priceYearText, TextView originalPriceText, TextView discountText,
      TextView descriptionText, TextView validityText, TextView payButtonText,
      TextView bottomTipText, TextView headerText, TextView benefitText, TextView benefitDescText,
      TextView agreementText) {
    // 0 observable fields, so this binding registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.agreeCheckBox = agreeCheckBox;
    this.vipCardLayout = vipCardLayout;
    this.monthlyLayout = monthlyLayout;
    this.yearLayout = yearLayout;
    this.priceMonthText = priceMonthText;
    this.priceYearText = priceYearText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.descriptionText = descriptionText;
    this.validityText = validityText;
    this.payButtonText = payButtonText;
    this.bottomTipText = bottomTipText;
    this.headerText = headerText;
    this.benefitText = benefitText;
    this.benefitDescText = benefitDescText;
    this.agreementText = agreementText;
  }
}
