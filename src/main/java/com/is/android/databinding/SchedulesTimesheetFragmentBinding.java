/*
 * Holds the twenty child views of the schedules_timesheet_fragment layout under a LinearLayout
 * root. They range from header texts and selection controls to the error, progress and refresh
 * views and the two tables inside their scrollers. Callers inflate or bind once and then use the
 * public fields. All fields are final, so the holder stays tied to the one view tree it was built
 * from. bind fetches each id in a fixed order and throws NullPointerException naming the first
 * missing one, so a partial layout never yields a holder.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.schedules.DestinationDisplaysLayout;
import com.is.android.views.schedules.StopPointDirectionLayout;

public final class SchedulesTimesheetFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is a LinearLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView destName;

  @NonNull
  public final RelativeLayout destinationSelection;

  @NonNull
  public final TextView dir;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView firstLastDepartureInfoText;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as a plain View, so a view of any class under header_divider satisfies the lookup.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageButton imgSelection;

  /**
   * This field and the next use the app's own view classes. The id must resolve to a view of that
   * class, or the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final DestinationDisplaysLayout layoutDestinationDisplays;

  @NonNull
  public final StopPointDirectionLayout layoutStopPointDirection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableLayout tableNotes;

  @NonNull
  public final TableLayout tableTimesheet;

  @NonNull
  public final HorizontalScrollView timesheetScroller;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the
   * argument order matches the field order.
   */
  private SchedulesTimesheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clock, @NonNull TextView dateTimeText, @NonNull TextView destName,
      @NonNull RelativeLayout destinationSelection, @NonNull TextView dir,
      @NonNull ImageView errorImage, @NonNull TextView errorMessage,
      @NonNull TextView firstLastDepartureInfoText, @NonNull LinearLayout header,
      @NonNull View headerDivider, @NonNull LinearLayout headerView, @NonNull ImageButton imgSelection,
      @NonNull DestinationDisplaysLayout layoutDestinationDisplays,
      @NonNull StopPointDirectionLayout layoutStopPointDirection, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton refreshButton, @NonNull ScrollView scrollView,
      @NonNull TableLayout tableNotes, @NonNull TableLayout tableTimesheet,
      @NonNull HorizontalScrollView timesheetScroller) {
    // Each field is assigned once here and never reassigned, so it keeps referring to the view
    // found at bind time even if the layout's children are later replaced.
    this.rootView = rootView;
    this.clock = clock;
    this.dateTimeText = dateTimeText;
    this.destName = destName;
    this.destinationSelection = destinationSelection;
    this.dir = dir;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.firstLastDepartureInfoText = firstLastDepartureInfoText;
    this.header = header;
    this.headerDivider = headerDivider;
    this.headerView = headerView;
    this.imgSelection = imgSelection;
    this.layoutDestinationDisplays = layoutDestinationDisplays;
    this.layoutStopPointDirection = layoutStopPointDirection;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.scrollView = scrollView;
    this.tableNotes = tableNotes;
    this.tableTimesheet = tableTimesheet;
    this.timesheetScroller = timesheetScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesTimesheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesTimesheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot true to LayoutInflater would return the parent rather than the inflated
    // root, so the view is added separately below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.schedules_timesheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing any of the twenty ids fails here during inflate
    // rather than later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static SchedulesTimesheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, with every view up to dir present and error_image absent, the break
    // leaves id equal to R.id.error_image and the message names it.
    missingId: {
      id = R.id.clock;
      // findViewById searches rootView and its descendants, so nested views are found; if an id
      // repeats, the first match in the search wins.
      ImageView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.date_time_text;
      TextView dateTimeText = rootView.findViewById(id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.destName;
      TextView destName = rootView.findViewById(id);
      if (destName == null) {
        break missingId;
      }

      id = R.id.destinationSelection;
      RelativeLayout destinationSelection = rootView.findViewById(id);
      if (destinationSelection == null) {
        break missingId;
      }

      id = R.id.dir;
      TextView dir = rootView.findViewById(id);
      if (dir == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.firstLastDepartureInfoText;
      TextView firstLastDepartureInfoText = rootView.findViewById(id);
      if (firstLastDepartureInfoText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = rootView.findViewById(id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgSelection;
      ImageButton imgSelection = rootView.findViewById(id);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.layout_destination_displays;
      DestinationDisplaysLayout layoutDestinationDisplays = rootView.findViewById(id);
      if (layoutDestinationDisplays == null) {
        break missingId;
      }

      id = R.id.layout_stop_point_direction;
      StopPointDirectionLayout layoutStopPointDirection = rootView.findViewById(id);
      if (layoutStopPointDirection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      MaterialButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.table_notes;
      TableLayout tableNotes = rootView.findViewById(id);
      if (tableNotes == null) {
        break missingId;
      }

      id = R.id.table_timesheet;
      TableLayout tableTimesheet = rootView.findViewById(id);
      if (tableTimesheet == null) {
        break missingId;
      }

      id = R.id.timesheet_scroller;
      HorizontalScrollView timesheetScroller = rootView.findViewById(id);
      if (timesheetScroller == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SchedulesTimesheetFragmentBinding((LinearLayout) rootView, clock, dateTimeText,
          destName, destinationSelection, dir, errorImage, errorMessage, firstLastDepartureInfoText,
          header, headerDivider, headerView, imgSelection, layoutDestinationDisplays,
          layoutStopPointDirection, progressBar, refreshButton, scrollView, tableNotes,
          tableTimesheet, timesheetScroller);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/error_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
