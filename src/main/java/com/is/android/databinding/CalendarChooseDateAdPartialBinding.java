/*
 * Wraps the calendar_choose_date_ad_partial layout, a LinearLayout holding one check box, exposed
 * as checkHour. Besides its own inflate overloads, its bind is called by the calendar day bindings
 * on each nested copy of this layout, so its single lookup runs once per copy.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CalendarChooseDateAdPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkHour;

  private CalendarChooseDateAdPartialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkHour) {
    this.rootView = rootView;
    this.checkHour = checkHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarChooseDateAdPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarChooseDateAdPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_choose_date_ad_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarChooseDateAdPartialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches only beneath rootView, so when several copies of this layout sit in
      // one screen, each bind gets the check box inside its own copy.
      id = R.id.checkHour;
      AppCompatCheckBox checkHour = rootView.findViewById(id);
      if (checkHour == null) {
        break missingId;
      }

      // The root must be a LinearLayout. When called from an enclosing binding, the nested view
      // found there must be of that type too, or this cast throws.
      return new CalendarChooseDateAdPartialBinding((LinearLayout) rootView, checkHour);
    }
    // From an enclosing bind, a missing checkHour is reported here with the checkHour id, not the
    // id of the enclosing nested view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
