/*
 * Binds payment_modes_layout: a LinearLayout root with two ImageViews, cashOnly and cb. inflate
 * creates and optionally attaches the tree, then bind looks up both images and throws naming the
 * first id it cannot find. paymentMode is not looked up; bind uses the root itself, so paymentMode
 * and getRoot refer to the same view.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class PaymentModesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cashOnly;

  @NonNull
  public final ImageView cb;

  /**
   * This is the same object as rootView, so changes made through either reference affect the one
   * root layout.
   */
  @NonNull
  public final LinearLayout paymentMode;

  private PaymentModesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cashOnly,
      @NonNull ImageView cb, @NonNull LinearLayout paymentMode) {
    this.rootView = rootView;
    this.cashOnly = cashOnly;
    this.cb = cb;
    this.paymentMode = paymentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_modes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cashOnly;
      ImageView cashOnly = rootView.findViewById(id);
      if (cashOnly == null) {
        break missingId;
      }

      id = R.id.cb;
      ImageView cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      // There is no findViewById here because the root is reused, so this step can never reach the
      // missing-id branch; a root that is not a LinearLayout fails with ClassCastException at this
      // cast.
      LinearLayout paymentMode = (LinearLayout) rootView;

      return new PaymentModesLayoutBinding((LinearLayout) rootView, cashOnly, cb, paymentMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
