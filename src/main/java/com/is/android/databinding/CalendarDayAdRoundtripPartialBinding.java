/*
 * Binds the calendar_day_ad_roundtrip_partial layout: a day text plus one nested copy of the
 * check-box layout exposed as hour. bind finds dayText, then finds the nested root and passes it
 * to CalendarChooseDateAdPartialBinding.bind, so hour is a child binding whose checkHour is
 * reached through it. A missing view at either level throws a NullPointerException naming its id.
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

public final class CalendarDayAdRoundtripPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final CalendarChooseDateAdPartialBinding hour;

  private CalendarDayAdRoundtripPartialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayText, @NonNull CalendarChooseDateAdPartialBinding hour) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.hour = hour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayAdRoundtripPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayAdRoundtripPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_ad_roundtrip_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayAdRoundtripPartialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hour;
      // The nested root is taken as a plain View, so any type is accepted here; the child bind
      // then requires it to be a LinearLayout.
      View hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }
      // If this nested copy lacks checkHour, the child bind throws with that id instead of control
      // reaching the break below.
      CalendarChooseDateAdPartialBinding binding_hour = CalendarChooseDateAdPartialBinding.bind(hour);

      // The root must be a LinearLayout for this cast to succeed.
      return new CalendarDayAdRoundtripPartialBinding((LinearLayout) rootView, dayText,
          binding_hour);
    }
    // Only dayText or hour can be named here, since these are the only ids this level records.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
