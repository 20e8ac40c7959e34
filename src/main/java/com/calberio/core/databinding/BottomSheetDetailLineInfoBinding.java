/*
 * Wraps a line-info bottom sheet with a ConstraintLayout root: line and disruption icons, a
 * direction label, a schedules hint and two UpcomingDepartureView rows, plus a Barrier and a
 * Space. The inflate overloads end in bind, which resolves the eight children in declaration order
 * and stops at the first absent one, throwing with that id's resource name. A returned holder
 * therefore has every field filled.
 */
package com.calberio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.core.R;
import com.calberio.core.ui.transport.UpcomingDepartureView;

/**
 * Each field is looked up once at bind time, so callers keep the holder instead of repeating
 * findViewById.
 */
public final class BottomSheetDetailLineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disruptionIcon;

  @NonNull
  public final TextView lineDirection;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final Barrier schedulesBarrier;

  @NonNull
  public final TextView seeSchedulesHint;

  @NonNull
  public final Space space;

  @NonNull
  public final UpcomingDepartureView upcomingFirst;

  @NonNull
  public final UpcomingDepartureView upcomingSecond;

  private BottomSheetDetailLineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disruptionIcon, @NonNull TextView lineDirection,
      @NonNull ImageView lineIcon, @NonNull Barrier schedulesBarrier,
      @NonNull TextView seeSchedulesHint, @NonNull Space space,
      @NonNull UpcomingDepartureView upcomingFirst, @NonNull UpcomingDepartureView upcomingSecond) {
    this.rootView = rootView;
    this.disruptionIcon = disruptionIcon;
    this.lineDirection = lineDirection;
    this.lineIcon = lineIcon;
    this.schedulesBarrier = schedulesBarrier;
    this.seeSchedulesHint = seeSchedulesHint;
    this.space = space;
    this.upcomingFirst = upcomingFirst;
    this.upcomingSecond = upcomingSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDetailLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its own layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDetailLineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that parent
    // while the method still returns the inflated root; attaching is then done separately.
    View root = inflater.inflate(R.layout.bottom_sheet_detail_line_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, which is why the one-argument
      // overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDetailLineInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.disruptionIcon;
      ImageView disruptionIcon = rootView.findViewById(id);
      if (disruptionIcon == null) {
        break missingId;
      }

      id = R.id.lineDirection;
      TextView lineDirection = rootView.findViewById(id);
      if (lineDirection == null) {
        break missingId;
      }

      id = R.id.lineIcon;
      ImageView lineIcon = rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      // The Barrier and the Space are still required: removing either from the layout makes bind
      // throw, even though they hold no content.
      id = R.id.schedulesBarrier;
      Barrier schedulesBarrier = rootView.findViewById(id);
      if (schedulesBarrier == null) {
        break missingId;
      }

      id = R.id.seeSchedulesHint;
      TextView seeSchedulesHint = rootView.findViewById(id);
      if (seeSchedulesHint == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.upcomingFirst;
      UpcomingDepartureView upcomingFirst = rootView.findViewById(id);
      if (upcomingFirst == null) {
        break missingId;
      }

      id = R.id.upcomingSecond;
      UpcomingDepartureView upcomingSecond = rootView.findViewById(id);
      if (upcomingSecond == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new BottomSheetDetailLineInfoBinding((ConstraintLayout) rootView, disruptionIcon,
          lineDirection, lineIcon, schedulesBarrier, seeSchedulesHint, space, upcomingFirst,
          upcomingSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
