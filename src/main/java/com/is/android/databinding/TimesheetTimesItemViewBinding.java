/*
 * Binds a timesheet row showing arrival, departure and duration texts, a label and a custom line
 * icon view, under a LinearLayout root. inflate inflates the row layout, optionally adds it to
 * parent, and hands the root to bind. bind looks up the five children in order and throws a
 * NullPointerException with the first unresolved ID. All five views must exist and have the
 * expected types for an instance to be created.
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
import com.is.android.components.drawable.line.LineIconViewV2;

public final class TimesheetTimesItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView label;

  @NonNull
  public final LineIconViewV2 lineIconView;

  private TimesheetTimesItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalText, @NonNull TextView departureText,
      @NonNull TextView durationText, @NonNull TextView label,
      @NonNull LineIconViewV2 lineIconView) {
    this.rootView = rootView;
    this.arrivalText = arrivalText;
    this.departureText = departureText;
    this.durationText = durationText;
    this.label = label;
    this.lineIconView = lineIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetTimesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Called this way, the row is not attached, and its root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetTimesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only guides layout params. Attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.timesheet_times_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetTimesItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, a layout lacking both duration_text and
      // line_icon_view reports duration_text, because the break leaves id at that value.
      id = R.id.arrival_text;
      TextView arrivalText = (TextView) rootView.findViewById(id);
      if (arrivalText == null) {
        break missingId;
      }

      id = R.id.departure_text;
      TextView departureText = (TextView) rootView.findViewById(id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      // R.id.label is also bound by the frequency item binding. Each binding finds it only within
      // its own root.
      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line_icon_view;
      // The cast requires the view with this ID to be a LineIconViewV2 or a subclass of it.
      // Otherwise a ClassCastException is thrown.
      LineIconViewV2 lineIconView = (LineIconViewV2) rootView.findViewById(id);
      if (lineIconView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type is
      // detected last.
      return new TimesheetTimesItemViewBinding((LinearLayout) rootView, arrivalText, departureText,
          durationText, label, lineIconView);
    }
    // Reaching this line means a break occurred, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
