/*
 * Binds a one-field legend item: a LinearLayout root holding a single value TextView. inflate
 * inflates the item layout without attaching during inflation, optionally adds it to the parent
 * afterward, and then calls bind. bind either returns a complete binding or throws a
 * NullPointerException naming the value ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class TimesheetFrequencyColumnsLegendItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView value;

  private TimesheetFrequencyColumnsLegendItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetFrequencyColumnsLegendItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetFrequencyColumnsLegendItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_frequency_columns_legend_item_view, parent,
        false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetFrequencyColumnsLegendItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself. The root could in principle satisfy this ID, but
      // then its cast to TextView would fail.
      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after the value lookup
      // has succeeded.
      return new TimesheetFrequencyColumnsLegendItemViewBinding((LinearLayout) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
