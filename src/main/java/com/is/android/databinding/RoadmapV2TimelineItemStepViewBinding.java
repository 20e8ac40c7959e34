/*
 * Binds the roadmap_v2_timeline_item_step_view layout, whose RelativeLayout root holds a
 * FrameLayout, several text views, an overflow image, a nested LinearLayout and a custom
 * TimelineIntermediateStepsLayoutStops. Callers go through inflate or bind. bind locates each
 * child by id and aborts with a NullPointerException naming the first one it cannot find;
 * otherwise it passes them all to the private constructor. layoutTimelineStepRoot is not searched
 * by id but taken from the root itself, so it and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;

public final class RoadmapV2TimelineItemStepViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  /**
   * Refers to the same RelativeLayout as rootView; changing it changes the root returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layoutTimelineStepRoot;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  /**
   * The layout must place a TimelineIntermediateStepsLayoutStops, or a subclass, under
   * step_intermediate_steps_layout, or the cast in bind throws.
   */
  @NonNull
  public final TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout;

  @NonNull
  public final ImageView stepOverflow;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  private RoadmapV2TimelineItemStepViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutTimelineStepItem, @NonNull RelativeLayout layoutTimelineStepRoot,
      @NonNull TextView stepDuration, @NonNull TextView stepHeaderTitle,
      @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
      @NonNull ImageView stepOverflow, @NonNull TextView stepSubtitle,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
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
  public static RoadmapV2TimelineItemStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means the root is attached at most
    // once, and only when the caller asks. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_timeline_step_item;
      FrameLayout layoutTimelineStepItem = (FrameLayout) rootView.findViewById(id);
      if (layoutTimelineStepItem == null) {
        break missingId;
      }

      // The root view itself is the step root layout
      RelativeLayout layoutTimelineStepRoot = (RelativeLayout) rootView;

      // The root cast just above involves no id lookup, so id is not updated for it. If rootView
      // is not a RelativeLayout, it throws ClassCastException before any later child is checked.
      id = R.id.step_duration;
      TextView stepDuration = (TextView) rootView.findViewById(id);
      if (stepDuration == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = (TextView) rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.step_intermediate_steps_layout;
      TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout = (TimelineIntermediateStepsLayoutStops) rootView.findViewById(id);
      if (stepIntermediateStepsLayout == null) {
        break missingId;
      }

      id = R.id.step_overflow;
      ImageView stepOverflow = (ImageView) rootView.findViewById(id);
      if (stepOverflow == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = (TextView) rootView.findViewById(id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = (LinearLayout) rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      return new RoadmapV2TimelineItemStepViewBinding((RelativeLayout) rootView,
          layoutTimelineStepItem, layoutTimelineStepRoot, stepDuration, stepHeaderTitle,
          stepIntermediateStepsLayout, stepOverflow, stepSubtitle, timelineStepStopsAndDurationLayout);
    }
    // Reached only through a break, with id holding the first missing view, for example
    // step_subtitle when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
