/*
 * Binds price_picker_view: a LinearLayout root with minus and plus ImageButtons and two TextViews,
 * priceRecommanded and value. inflate creates the tree without attaching it and optionally adds it
 * to parent. bind then resolves the four ids and either returns a binding holding all of them or
 * throws naming the first absent one.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class PricePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton icMinus;

  @NonNull
  public final ImageButton icPlus;

  @NonNull
  public final TextView priceRecommanded;

  @NonNull
  public final TextView value;

  private PricePickerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton icMinus,
      @NonNull ImageButton icPlus, @NonNull TextView priceRecommanded, @NonNull TextView value) {
    this.rootView = rootView;
    this.icMinus = icMinus;
    this.icPlus = icPlus;
    this.priceRecommanded = priceRecommanded;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's XML attributes, while leaving the add to the check below.
    View root = inflater.inflate(R.layout.price_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricePickerViewBinding bind(@NonNull View rootView) {
    // id starts unassigned, but every path to the throw passes at least one assignment, which
    // Java's definite-assignment rule requires.
    int id;
    missingId: {
      id = R.id.ic_minus;
      ImageButton icMinus = rootView.findViewById(id);
      if (icMinus == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      ImageButton icPlus = rootView.findViewById(id);
      if (icPlus == null) {
        break missingId;
      }

      // The constant comes from the id as spelled in the layout resources, so renaming it on
      // either side breaks this lookup at compile time.
      id = R.id.priceRecommanded;
      TextView priceRecommanded = rootView.findViewById(id);
      if (priceRecommanded == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PricePickerViewBinding((LinearLayout) rootView, icMinus, icPlus, priceRecommanded,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
