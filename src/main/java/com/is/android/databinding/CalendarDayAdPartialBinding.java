/*
 * Binds the calendar_day_ad_partial layout: day and month texts, a no-departures label, several
 * row and hour containers, and two nested copies of the check-box layout for the start and end
 * hours. bind resolves plain views directly. For each nested copy it first finds the nested root
 * by id, then hands it to CalendarChooseDateAdPartialBinding.bind, so the resulting object holds
 * child binding objects rather than bare views. Any failure, at either level, ends in a
 * NullPointerException naming the id that was not found.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CalendarDayAdPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarRow;

  @NonNull
  public final TextView dayText;

  /**
   * A child binding, not a view; its checkHour field and getRoot() reach into the nested layout.
   */
  @NonNull
  public final CalendarChooseDateAdPartialBinding hourEnd;

  @NonNull
  public final CalendarChooseDateAdPartialBinding hourStart;

  @NonNull
  public final LinearLayout hoursContainer;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView noDepartures;

  @NonNull
  public final RelativeLayout outwardHour;

  @NonNull
  public final LinearLayout returnHour;

  private CalendarDayAdPartialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarRow, @NonNull TextView dayText,
      @NonNull CalendarChooseDateAdPartialBinding hourEnd,
      @NonNull CalendarChooseDateAdPartialBinding hourStart,
      @NonNull LinearLayout hoursContainer, @NonNull TextView monthText,
      @NonNull TextView noDepartures, @NonNull RelativeLayout outwardHour,
      @NonNull LinearLayout returnHour) {
    this.rootView = rootView;
    this.calendarRow = calendarRow;
    this.dayText = dayText;
    this.hourEnd = hourEnd;
    this.hourStart = hourStart;
    this.hoursContainer = hoursContainer;
    this.monthText = monthText;
    this.noDepartures = noDepartures;
    this.outwardHour = outwardHour;
    this.returnHour = returnHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayAdPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayAdPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_ad_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, including both nested binds, before the object is
    // returned.
    return bind(root);
  }

  @NonNull
  public static CalendarDayAdPartialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarRow;
      LinearLayout calendarRow = rootView.findViewById(id);
      if (calendarRow == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hourEnd;
      // The nested root is fetched as a plain View because the child's bind takes a View and
      // performs its own cast.
      View hourEnd = rootView.findViewById(id);
      if (hourEnd == null) {
        break missingId;
      }
      // The child bind runs before the remaining lookups, so a nested copy without checkHour
      // throws from inside it, ahead of any later missing id in this layout.
      CalendarChooseDateAdPartialBinding binding_hourEnd = CalendarChooseDateAdPartialBinding.bind(hourEnd);

      id = R.id.hourStart;
      View hourStart = rootView.findViewById(id);
      if (hourStart == null) {
        break missingId;
      }
      // hourStart and hourEnd both contain a view with the checkHour id. Each child bind searches
      // only its own subtree, so the two bindings hold different check boxes.
      CalendarChooseDateAdPartialBinding binding_hourStart = CalendarChooseDateAdPartialBinding.bind(hourStart);

      id = R.id.hoursContainer;
      LinearLayout hoursContainer = rootView.findViewById(id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.no_departures;
      TextView noDepartures = rootView.findViewById(id);
      if (noDepartures == null) {
        break missingId;
      }

      id = R.id.outwardHour;
      RelativeLayout outwardHour = rootView.findViewById(id);
      if (outwardHour == null) {
        break missingId;
      }

      id = R.id.returnHour;
      LinearLayout returnHour = rootView.findViewById(id);
      if (returnHour == null) {
        break missingId;
      }

      // The child bindings, not the raw nested views, are passed on; their roots remain reachable
      // through their getRoot().
      return new CalendarDayAdPartialBinding((LinearLayout) rootView, calendarRow, dayText,
          binding_hourEnd, binding_hourStart, hoursContainer, monthText, noDepartures,
          outwardHour, returnHour);
    }
    // id names only lookups made at this level. A failure inside a nested bind has already thrown
    // with its own id before reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
