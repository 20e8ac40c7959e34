/*
 * Holds typed references to the views of the roadmap_v2_timeline_item_extendedinfo_step_view
 * layout, so callers do not have to look them up again. An instance comes from inflate, which
 * inflates the layout and hands its root to bind, or from calling bind directly on a view already
 * inflated from that layout. bind looks up each required child by ID and throws at the first one
 * that is missing, so a returned binding has every field set. The root must be a RelativeLayout,
 * and it is exposed both through getRoot and as layoutTimelineStepRoot.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;
import com.is.android.views.roadmapv2.timeline.view.steps.extendedinfo.ExtendedInfoThermometer;

public final class RoadmapV2TimelineItemExtendedinfoStepViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Group discouragedRoutesInfoGroup;

  @NonNull
  public final TextView discouragedRoutesInfoPercent;

  @NonNull
  public final TextView discouragedRoutesInfoText;

  @NonNull
  public final ConstraintLayout extendedInfo;

  @NonNull
  public final TextView extendedInfoPercent;

  @NonNull
  public final TextView extendedInfoText;

  @NonNull
  public final ExtendedInfoThermometer extendedInfoThermo;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  @NonNull
  public final RelativeLayout layoutTimelineStepRoot;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout;

  @NonNull
  public final ImageView stepOverflow;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private RoadmapV2TimelineItemExtendedinfoStepViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Group discouragedRoutesInfoGroup, @NonNull TextView discouragedRoutesInfoPercent,
      @NonNull TextView discouragedRoutesInfoText, @NonNull ConstraintLayout extendedInfo,
      @NonNull TextView extendedInfoPercent, @NonNull TextView extendedInfoText,
      @NonNull ExtendedInfoThermometer extendedInfoThermo, @NonNull FrameLayout layoutTimelineStepItem,
      @NonNull RelativeLayout layoutTimelineStepRoot, @NonNull TextView stepDuration,
      @NonNull TextView stepHeaderTitle,
      @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
      @NonNull ImageView stepOverflow, @NonNull TextView stepSubtitle,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.discouragedRoutesInfoGroup = discouragedRoutesInfoGroup;
    this.discouragedRoutesInfoPercent = discouragedRoutesInfoPercent;
    this.discouragedRoutesInfoText = discouragedRoutesInfoText;
    this.extendedInfo = extendedInfo;
    this.extendedInfoPercent = extendedInfoPercent;
    this.extendedInfoText = extendedInfoText;
    this.extendedInfoThermo = extendedInfoThermo;
    this.layoutTimelineStepItem = layoutTimelineStepItem;
    this.layoutTimelineStepRoot = layoutTimelineStepRoot;
    this.stepDuration = stepDuration;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepIntermediateStepsLayout = stepIntermediateStepsLayout;
    this.stepOverflow = stepOverflow;
    this.stepSubtitle = stepSubtitle;
    this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemExtendedinfoStepViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemExtendedinfoStepViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. attachToRoot is
    // false so that attaching, when asked, happens below through addView. For that reason
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_extendedinfo_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemExtendedinfoStepViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: if every lookup succeeds, control reaches the return, and any missing view
    // breaks out to the throw after the block. id is assigned before each lookup, so after a break
    // it holds the ID that was not found.
    missingId: {
      id = R.id.discouragedRoutesInfoGroup;
      // findViewById checks rootView and its descendants. The result is cast to the declared type
      // on assignment, so a view with this ID but another class raises a ClassCastException, not
      // the missing-view error.
      Group discouragedRoutesInfoGroup = rootView.findViewById(id);
      if (discouragedRoutesInfoGroup == null) {
        break missingId;
      }

      id = R.id.discouragedRoutesInfoPercent;
      TextView discouragedRoutesInfoPercent = rootView.findViewById(id);
      if (discouragedRoutesInfoPercent == null) {
        break missingId;
      }

      id = R.id.discouragedRoutesInfoText;
      TextView discouragedRoutesInfoText = rootView.findViewById(id);
      if (discouragedRoutesInfoText == null) {
        break missingId;
      }

      id = R.id.extendedInfo;
      ConstraintLayout extendedInfo = rootView.findViewById(id);
      if (extendedInfo == null) {
        break missingId;
      }

      id = R.id.extendedInfoPercent;
      TextView extendedInfoPercent = rootView.findViewById(id);
      if (extendedInfoPercent == null) {
        break missingId;
      }

      id = R.id.extendedInfoText;
      TextView extendedInfoText = rootView.findViewById(id);
      if (extendedInfoText == null) {
        break missingId;
      }

      id = R.id.extendedInfoThermo;
      ExtendedInfoThermometer extendedInfoThermo = rootView.findViewById(id);
      if (extendedInfoThermo == null) {
        break missingId;
      }

      id = R.id.layout_timeline_step_item;
      FrameLayout layoutTimelineStepItem = rootView.findViewById(id);
      if (layoutTimelineStepItem == null) {
        break missingId;
      }

      // The root itself, with no lookup and no null check, since rootView is the argument. A root
      // that is not a RelativeLayout fails this cast.
      RelativeLayout layoutTimelineStepRoot = (RelativeLayout) rootView;

      id = R.id.step_duration;
      TextView stepDuration = rootView.findViewById(id);
      if (stepDuration == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.step_intermediate_steps_layout;
      TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout = rootView.findViewById(id);
      if (stepIntermediateStepsLayout == null) {
        break missingId;
      }

      id = R.id.step_overflow;
      ImageView stepOverflow = rootView.findViewById(id);
      if (stepOverflow == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = rootView.findViewById(id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new RoadmapV2TimelineItemExtendedinfoStepViewBinding((RelativeLayout) rootView,
          discouragedRoutesInfoGroup, discouragedRoutesInfoPercent, discouragedRoutesInfoText,
          extendedInfo, extendedInfoPercent, extendedInfoText, extendedInfoThermo,
          layoutTimelineStepItem, layoutTimelineStepRoot, stepDuration, stepHeaderTitle,
          stepIntermediateStepsLayout, stepOverflow, stepSubtitle, timelineStepStopsAndDurationLayout);
    }
    // Only the first missing ID in lookup order is reported. Example: if step_duration is absent
    // but every earlier view exists, id still holds R.id.step_duration. getResourceName then
    // returns a name of the form package:id/step_duration, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
