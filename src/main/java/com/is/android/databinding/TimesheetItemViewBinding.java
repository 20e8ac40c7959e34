/*
 * Binds a timesheet item made of a leading TextView and two nested LinearLayout containers under a
 * LinearLayout root. inflate inflates the item layout, adds it to parent only on request, and
 * passes it to bind. bind looks up first, time_sheet_container and timetable_batch in that order.
 * It returns the binding only if all three resolve, and otherwise throws a NullPointerException
 * naming the first unresolved ID.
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

public final class TimesheetItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final LinearLayout timeSheetContainer;

  @NonNull
  public final LinearLayout timetableBatch;

  private TimesheetItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull LinearLayout timeSheetContainer, @NonNull LinearLayout timetableBatch) {
    this.rootView = rootView;
    this.first = first;
    this.timeSheetContainer = timeSheetContainer;
    this.timetableBatch = timetableBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips both attachment and layout param generation for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated top view, which is what bind receives.
    View root = inflater.inflate(R.layout.timesheet_item_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so the error path can name whichever view broke out of the
      // block.
      id = R.id.first;
      TextView first = (TextView) rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.time_sheet_container;
      // findViewById returns the first view with this ID in the tree. If two views share it, the
      // search order decides which one is bound.
      LinearLayout timeSheetContainer = (LinearLayout) rootView.findViewById(id);
      if (timeSheetContainer == null) {
        break missingId;
      }

      id = R.id.timetable_batch;
      // Besides being absent, this lookup can also fail with a ClassCastException if the view
      // found is not a LinearLayout.
      LinearLayout timetableBatch = (LinearLayout) rootView.findViewById(id);
      if (timetableBatch == null) {
        break missingId;
      }

      // Three separate views plus the root are stored. None of the three lookups reuses the root.
      return new TimesheetItemViewBinding((LinearLayout) rootView, first, timeSheetContainer,
          timetableBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
