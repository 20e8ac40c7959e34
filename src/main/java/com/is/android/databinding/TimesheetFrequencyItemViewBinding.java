/*
 * Binds a two-text item, label and value, inside a LinearLayout root. Both inflate overloads end
 * in bind. bind checks label first and value second, and builds the binding only when both are
 * found. The private constructor means no instance exists without both views.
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

public final class TimesheetFrequencyItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private TimesheetFrequencyItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetFrequencyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetFrequencyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so inflate always hands bind the
    // layout's own root.
    View root = inflater.inflate(R.layout.timesheet_frequency_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetFrequencyItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views were absent, only label would be reported, because the break happens before
      // value is looked up.
      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      // R.id.value is the same ID the legend item binding uses. Each lookup only searches this
      // view's own tree.
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws a ClassCastException
      // instead of the missing-view error.
      return new TimesheetFrequencyItemViewBinding((LinearLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
