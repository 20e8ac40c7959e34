/*
 * Holds typed references to the views of the calendar_view layout. It can inflate that layout or
 * look up ids inside a tree that is already inflated. inflate always inflates without attaching,
 * optionally adds the root to the parent, and then passes the root to bind. bind resolves each id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The seven
 * day cells are each wrapped in their own CalendarDayAdPartialBinding, and the finished object
 * keeps only final fields.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CalendarViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached by callers only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arrowDown;

  @NonNull
  public final LinearLayout borderSelection;

  @NonNull
  public final ImageButton calendarArrowleft;

  @NonNull
  public final ImageButton calendarArrowright;

  @NonNull
  public final LinearLayout calendarDays;

  /**
   * day1 to day7 hold nested bindings rather than views, so the views inside each day cell are
   * reached through their fields.
   */
  @NonNull
  public final CalendarDayAdPartialBinding day1;

  @NonNull
  public final CalendarDayAdPartialBinding day2;

  @NonNull
  public final CalendarDayAdPartialBinding day3;

  @NonNull
  public final CalendarDayAdPartialBinding day4;

  @NonNull
  public final CalendarDayAdPartialBinding day5;

  @NonNull
  public final CalendarDayAdPartialBinding day6;

  @NonNull
  public final CalendarDayAdPartialBinding day7;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final RelativeLayout outwardRides;

  @NonNull
  public final TextView outwardTitle;

  @NonNull
  public final RelativeLayout returnRides;

  @NonNull
  public final TextView returnTitle;

  @NonNull
  public final RelativeLayout second;

  @NonNull
  public final LinearLayout selection;

  @NonNull
  public final LinearLayout tableRow1;

  /**
   * Private, so every instance comes from bind, which has already checked that each view it passes
   * is non-null.
   */
  private CalendarViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout arrowDown,
      @NonNull LinearLayout borderSelection, @NonNull ImageButton calendarArrowleft,
      @NonNull ImageButton calendarArrowright, @NonNull LinearLayout calendarDays,
      @NonNull CalendarDayAdPartialBinding day1, @NonNull CalendarDayAdPartialBinding day2,
      @NonNull CalendarDayAdPartialBinding day3, @NonNull CalendarDayAdPartialBinding day4,
      @NonNull CalendarDayAdPartialBinding day5, @NonNull CalendarDayAdPartialBinding day6,
      @NonNull CalendarDayAdPartialBinding day7, @NonNull RelativeLayout first,
      @NonNull RelativeLayout outwardRides, @NonNull TextView outwardTitle,
      @NonNull RelativeLayout returnRides, @NonNull TextView returnTitle,
      @NonNull RelativeLayout second, @NonNull LinearLayout selection,
      @NonNull LinearLayout tableRow1) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.borderSelection = borderSelection;
    this.calendarArrowleft = calendarArrowleft;
    this.calendarArrowright = calendarArrowright;
    this.calendarDays = calendarDays;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.first = first;
    this.outwardRides = outwardRides;
    this.outwardTitle = outwardTitle;
    this.returnRides = returnRides;
    this.returnTitle = returnTitle;
    this.second = second;
    this.selection = selection;
    this.tableRow1 = tableRow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the layout params of the XML root are not built
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view yet; the add, if requested, happens just below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException,
      // despite parent being marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: every break skips the return and falls through to the single error path after
    // the block.
    missingId: {
      // findViewById checks the root itself and all of its descendants, so a view with this id may
      // sit anywhere in the tree.
      id = R.id.arrowDown;
      LinearLayout arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.borderSelection;
      LinearLayout borderSelection = rootView.findViewById(id);
      if (borderSelection == null) {
        break missingId;
      }

      id = R.id.calendar_arrowleft;
      ImageButton calendarArrowleft = rootView.findViewById(id);
      if (calendarArrowleft == null) {
        break missingId;
      }

      id = R.id.calendar_arrowright;
      ImageButton calendarArrowright = rootView.findViewById(id);
      if (calendarArrowright == null) {
        break missingId;
      }

      id = R.id.calendar_days;
      LinearLayout calendarDays = rootView.findViewById(id);
      if (calendarDays == null) {
        break missingId;
      }

      id = R.id.day1;
      // Looked up as a plain View because CalendarDayAdPartialBinding.bind takes over the lookup
      // of the views inside the cell and may throw on its own.
      View day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day1 = CalendarDayAdPartialBinding.bind(day1);

      id = R.id.day2;
      View day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day2 = CalendarDayAdPartialBinding.bind(day2);

      id = R.id.day3;
      View day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day3 = CalendarDayAdPartialBinding.bind(day3);

      id = R.id.day4;
      View day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day4 = CalendarDayAdPartialBinding.bind(day4);

      id = R.id.day5;
      View day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day5 = CalendarDayAdPartialBinding.bind(day5);

      id = R.id.day6;
      View day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day6 = CalendarDayAdPartialBinding.bind(day6);

      id = R.id.day7;
      View day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }
      CalendarDayAdPartialBinding binding___day7 = CalendarDayAdPartialBinding.bind(day7);

      id = R.id.first;
      RelativeLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.outwardRides;
      RelativeLayout outwardRides = rootView.findViewById(id);
      if (outwardRides == null) {
        break missingId;
      }

      id = R.id.outwardTitle;
      TextView outwardTitle = rootView.findViewById(id);
      if (outwardTitle == null) {
        break missingId;
      }

      id = R.id.returnRides;
      RelativeLayout returnRides = rootView.findViewById(id);
      if (returnRides == null) {
        break missingId;
      }

      id = R.id.returnTitle;
      TextView returnTitle = rootView.findViewById(id);
      if (returnTitle == null) {
        break missingId;
      }

      id = R.id.second;
      RelativeLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.selection;
      LinearLayout selection = rootView.findViewById(id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      LinearLayout tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new CalendarViewBinding((RelativeLayout) rootView, arrowDown, borderSelection,
          calendarArrowleft, calendarArrowright, calendarDays, binding___day1, binding___day2,
          binding___day3, binding___day4, binding___day5, binding___day6, binding___day7, first,
          outwardRides, outwardTitle, returnRides, returnTitle, second, selection, tableRow1);
    }
    // Turns the numeric id into its resource name for the message, so a missing third day cell is
    // reported under the day3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
