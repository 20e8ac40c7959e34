/*
 * Binds the roadmap_v2_timeline_item_waiting_step_view layout: a LinearLayout root holding a
 * section with a header title, a duration text, an inner LinearLayout and two guidelines. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * pass it to bind. bind resolves the six children by ID in field order and throws on the first one
 * it cannot find. The resulting object only keeps those final references.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemWaitingStepViewBinding implements ViewBinding {
  /**
   * Same view as the one passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout layoutWaiting;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  private RoadmapV2TimelineItemWaitingStepViewBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ConstraintLayout layoutWaiting,
      @NonNull Guideline startGuideline, @NonNull TextView stepDuration,
      @NonNull TextView stepHeaderTitle,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.layoutWaiting = layoutWaiting;
    this.startGuideline = startGuideline;
    this.stepDuration = stepDuration;
    this.stepHeaderTitle = stepHeaderTitle;
    this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemWaitingStepViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemWaitingStepViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated view itself; with a non-null parent,
    // its layout params are still built from that parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_waiting_step_view, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemWaitingStepViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the block holding the missing ID.
    // If step_duration were absent, the message would name it even if later views were also
    // absent.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layout_waiting;
      ConstraintLayout layoutWaiting = rootView.findViewById(id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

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

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeeded, so a wrong
      // root type shows up as a ClassCastException rather than a missing-ID error.
      return new RoadmapV2TimelineItemWaitingStepViewBinding((LinearLayout) rootView, endGuideline,
          layoutWaiting, startGuideline, stepDuration, stepHeaderTitle,
          timelineStepStopsAndDurationLayout);
    }
    // getResourceName turns the int ID back into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
