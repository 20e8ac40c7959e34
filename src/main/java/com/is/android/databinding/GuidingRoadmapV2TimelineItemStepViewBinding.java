/*
 * Wraps the views of the guiding roadmap timeline step layout in typed, final fields so callers
 * reach them without their own lookups. The inflate overloads build the layout and pass its root
 * to bind. bind looks up each required id in a fixed order and wraps the exit-direction subtree in
 * its own binding. It then either returns a fully populated instance or throws, naming the first
 * absent id. The instance keeps only these references, so it describes exactly the view tree it
 * was bound to.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.guiding.steps.view.GuidingStepCardScrollView;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;
import com.is.android.views.roadmapv2.timeline.view.steps.extendedinfo.ExtendedInfoThermometer;

/**
 * Every reference is set once in the constructor. The root is typed as GuidingStepCardScrollView
 * because bind casts the passed view to that type.
 */
public final class GuidingRoadmapV2TimelineItemStepViewBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the view handed to bind, not a child found by id.
   */
  @NonNull
  private final GuidingStepCardScrollView rootView;

  /**
   * SubViews of RoadmapV2TimelineItemStepExitDirectionLayout
   */
  @NonNull
  public final RoadmapV2TimelineItemStepExitDirectionLayoutBinding exitDirectionLayout;

  /**
   * Each extended-info view below is found by its own id from the root, so bind does not check
   * that they sit inside this container.
   */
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
  public final ConstraintLayout layoutTimelineStepRoot;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout;

  @NonNull
  public final MaterialButton stepOverflow;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final ImageView stepTitleIcon;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GuidingRoadmapV2TimelineItemStepViewBinding(@NonNull GuidingStepCardScrollView rootView,
      @NonNull RoadmapV2TimelineItemStepExitDirectionLayoutBinding exitDirectionLayout,
      @NonNull ConstraintLayout extendedInfo, @NonNull TextView extendedInfoPercent,
      @NonNull TextView extendedInfoText, @NonNull ExtendedInfoThermometer extendedInfoThermo,
      @NonNull FrameLayout layoutTimelineStepItem,
      @NonNull ConstraintLayout layoutTimelineStepRoot, @NonNull TextView stepDuration,
      @NonNull TextView stepHeaderTitle,
      @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
      @NonNull MaterialButton stepOverflow, @NonNull TextView stepSubtitle,
      @NonNull ImageView stepTitleIcon, @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.exitDirectionLayout = exitDirectionLayout;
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
    this.stepTitleIcon = stepTitleIcon;
    this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
  }

  @Override
  @NonNull
  public GuidingStepCardScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root's layout params are
   * not resolved against any container.
   */
  @NonNull
  public static GuidingRoadmapV2TimelineItemStepViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only shapes layout params.
    // The explicit addView below keeps root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_item_step_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a GuidingStepCardScrollView whose subtree holds all fourteen ids. Lookups run
   * in the order below, so if both step_duration and step_subtitle are absent, only step_duration
   * is reported.
   */
  @NonNull
  public static GuidingRoadmapV2TimelineItemStepViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.exit_direction_layout;
      View exitDirectionLayout = rootView.findViewById(id);
      if (exitDirectionLayout == null) {
        break missingId;
      }
      // The found subtree gets its own binding, which runs its own required-view checks and can
      // throw before the remaining ids here are examined.
      RoadmapV2TimelineItemStepExitDirectionLayoutBinding binding_exitDirectionLayout = RoadmapV2TimelineItemStepExitDirectionLayoutBinding.bind(exitDirectionLayout);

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

      id = R.id.layout_timeline_step_root;
      ConstraintLayout layoutTimelineStepRoot = rootView.findViewById(id);
      if (layoutTimelineStepRoot == null) {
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

      id = R.id.step_intermediate_steps_layout;
      TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout = rootView.findViewById(id);
      if (stepIntermediateStepsLayout == null) {
        break missingId;
      }

      id = R.id.step_overflow;
      MaterialButton stepOverflow = rootView.findViewById(id);
      if (stepOverflow == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = rootView.findViewById(id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title_icon;
      ImageView stepTitleIcon = rootView.findViewById(id);
      if (stepTitleIcon == null) {
        break missingId;
      }

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type fails with
      // ClassCastException rather than a missing-id message.
      return new GuidingRoadmapV2TimelineItemStepViewBinding((GuidingStepCardScrollView) rootView,
          binding_exitDirectionLayout, extendedInfo, extendedInfoPercent, extendedInfoText,
          extendedInfoThermo, layoutTimelineStepItem, layoutTimelineStepRoot, stepDuration,
          stepHeaderTitle, stepIntermediateStepsLayout, stepOverflow, stepSubtitle, stepTitleIcon,
          timelineStepStopsAndDurationLayout);
    }
    // Reached only through a break, so id is always set. getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
