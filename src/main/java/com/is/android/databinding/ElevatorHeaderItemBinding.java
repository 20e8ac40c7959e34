/*
 * Binds the R.layout.elevator_header_item tree, a LinearLayout root with two TextViews, to public
 * fields. The inflate overloads build the tree and delegate to bind. bind resolves both children
 * by id and throws a NullPointerException naming the first one that is absent.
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

public final class ElevatorHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStopName;

  private ElevatorHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
      @NonNull TextView textStopName) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textStopName = textStopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevatorHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevatorHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment is done separately with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elevator_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevatorHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // text_date is checked before text_stop_name, so a layout missing both reports text_date.
    missingId: {
      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_stop_name;
      TextView textStopName = rootView.findViewById(id);
      if (textStopName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ElevatorHeaderItemBinding((LinearLayout) rootView, textDate, textStopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
