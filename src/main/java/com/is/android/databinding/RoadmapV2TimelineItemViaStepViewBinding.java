/*
 * Binds the roadmap_v2_timeline_item_via_step_view layout: a LinearLayout root containing a
 * ConstraintLayout with start and end guidelines, header and end-header titles, a duration text
 * and a nested LinearLayout. The two inflate overloads create the tree and defer to bind. bind
 * checks the seven children in a fixed order and either builds the holder with all of them or
 * throws a NullPointerException naming the first missing id. Only bind's successful path reaches
 * the private constructor, so every field is non-null once a holder exists.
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

public final class RoadmapV2TimelineItemViaStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline helpers position other views and draw nothing, yet bind still requires them, so
   * deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView endStepHeaderTitle;

  @NonNull
  public final ConstraintLayout layoutVia;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  private RoadmapV2TimelineItemViaStepViewBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline endGuideline, @NonNull TextView endStepHeaderTitle,
      @NonNull ConstraintLayout layoutVia, @NonNull Guideline startGuideline,
      @NonNull TextView stepDuration, @NonNull TextView stepHeaderTitle,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.endStepHeaderTitle = endStepHeaderTitle;
    this.layoutVia = layoutVia;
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
  public static RoadmapV2TimelineItemViaStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemViaStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a supplied parent only contributes layout params. addView
    // then attaches the root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_via_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemViaStepViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break carries the failing id out of the block.
    // For example, if layout_via and step_duration are both absent, only layout_via is reported,
    // since the block exits at the first miss.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.end_step_header_title;
      TextView endStepHeaderTitle = (TextView) rootView.findViewById(id);
      if (endStepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.layout_via;
      ConstraintLayout layoutVia = (ConstraintLayout) rootView.findViewById(id);
      if (layoutVia == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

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

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = (LinearLayout) rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root has another type,
      // even after every child was found.
      return new RoadmapV2TimelineItemViaStepViewBinding((LinearLayout) rootView, endGuideline,
          endStepHeaderTitle, layoutVia, startGuideline, stepDuration, stepHeaderTitle,
          timelineStepStopsAndDurationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
