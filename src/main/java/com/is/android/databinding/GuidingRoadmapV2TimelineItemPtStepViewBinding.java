/*
 * Gives typed, non-null access to the views of the guiding_roadmap_v2_timeline_item_pt_step_view
 * layout, whose root is a GuidingStepCardScrollView. inflate builds the tree from that layout and
 * hands its root to bind, and bind can also be used directly on an existing tree. bind runs
 * eighteen lookups by ID in a fixed order and turns the exit_direction_layout subtree into a
 * nested RoadmapV2TimelineItemStepExitDirectionLayoutBinding. It passes everything to the private
 * constructor. The result is either a binding whose nineteen fields are all set or an exception
 * naming the first view it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.guiding.steps.view.GuidingStepCardScrollView;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;
import com.is.android.views.roadmapv2.timeline.view.steps.base.disruptions.TimelineDisruptionsLayout;

public final class GuidingRoadmapV2TimelineItemPtStepViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all other fields were found by searching this view's tree.
   */
  @NonNull
  private final GuidingStepCardScrollView rootView;

  @NonNull
  public final LinearLayout endStepHeaderLayout;

  @NonNull
  public final TextView endStepHeaderTitle;

  /**
   * A nested binding rather than a view; the views of the exit_direction_layout subtree are
   * reached through its fields.
   */
  @NonNull
  public final RoadmapV2TimelineItemStepExitDirectionLayoutBinding exitDirectionLayout;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  @NonNull
  public final ConstraintLayout layoutTimelineStepRoot;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ProgressBar primaryProgress;

  /**
   * Held as a custom view type: bind assigns the generic findViewById result straight to it, so
   * the layout must use a matching class under this ID.
   */
  @NonNull
  public final TimelineDisruptionsLayout stepAlertTrafficLayout;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout;

  @NonNull
  public final TextView stepMobilityFacilities;

  @NonNull
  public final ImageView stepOverflow;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final ImageView stepTitleIcon;

  @NonNull
  public final LinearLayout timelineStepMissionCodeLayout;

  @NonNull
  public final LinearLayout timelineStepNextDepartureLayout;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  /**
   * Private: instances come only from bind, which makes sure every argument is non-null before
   * calling here.
   */
  private GuidingRoadmapV2TimelineItemPtStepViewBinding(@NonNull GuidingStepCardScrollView rootView,
      @NonNull LinearLayout endStepHeaderLayout, @NonNull TextView endStepHeaderTitle,
      @NonNull RoadmapV2TimelineItemStepExitDirectionLayoutBinding exitDirectionLayout,
      @NonNull FrameLayout layoutTimelineStepItem,
      @NonNull ConstraintLayout layoutTimelineStepRoot, @NonNull MaterialButton primaryButton,
      @NonNull ProgressBar primaryProgress,
      @NonNull TimelineDisruptionsLayout stepAlertTrafficLayout, @NonNull TextView stepDuration,
      @NonNull TextView stepHeaderTitle,
      @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
      @NonNull TextView stepMobilityFacilities, @NonNull ImageView stepOverflow,
      @NonNull TextView stepSubtitle, @NonNull ImageView stepTitleIcon,
      @NonNull LinearLayout timelineStepMissionCodeLayout,
      @NonNull LinearLayout timelineStepNextDepartureLayout,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.endStepHeaderLayout = endStepHeaderLayout;
    this.endStepHeaderTitle = endStepHeaderTitle;
    this.exitDirectionLayout = exitDirectionLayout;
    this.layoutTimelineStepItem = layoutTimelineStepItem;
    this.layoutTimelineStepRoot = layoutTimelineStepRoot;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.stepAlertTrafficLayout = stepAlertTrafficLayout;
    this.stepDuration = stepDuration;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepIntermediateStepsLayout = stepIntermediateStepsLayout;
    this.stepMobilityFacilities = stepMobilityFacilities;
    this.stepOverflow = stepOverflow;
    this.stepSubtitle = stepSubtitle;
    this.stepTitleIcon = stepTitleIcon;
    this.timelineStepMissionCodeLayout = timelineStepMissionCodeLayout;
    this.timelineStepNextDepartureLayout = timelineStepNextDepartureLayout;
    this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
  }

  @Override
  @NonNull
  public GuidingStepCardScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemPtStepViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemPtStepViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the step view itself comes back; parent, when given, lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_item_pt_step_view, parent,
        false);
    // Precondition: parent must be non-null when attachToParent is true, as addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemPtStepViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is written before each lookup, so a break leaves it on the view that was missing; for
    // example, if the first six lookups succeed and primary_progress is absent, id is
    // R.id.primary_progress and the eleven later lookups never run.
    missingId: {
      id = R.id.end_step_header_layout;
      LinearLayout endStepHeaderLayout = rootView.findViewById(id);
      if (endStepHeaderLayout == null) {
        break missingId;
      }

      id = R.id.end_step_header_title;
      TextView endStepHeaderTitle = rootView.findViewById(id);
      if (endStepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.exit_direction_layout;
      // Looked up as a plain View because its children are resolved by the nested binding below,
      // not here.
      View exitDirectionLayout = rootView.findViewById(id);
      if (exitDirectionLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the fifteen remaining lookups, so an exception
      // raised inside it propagates out first and the outer missing-ID message is never built.
      RoadmapV2TimelineItemStepExitDirectionLayoutBinding binding_exitDirectionLayout = RoadmapV2TimelineItemStepExitDirectionLayoutBinding.bind(exitDirectionLayout);

      id = R.id.layout_timeline_step_item;
      FrameLayout layoutTimelineStepItem = rootView.findViewById(id);
      if (layoutTimelineStepItem == null) {
        break missingId;
      }

      id = R.id.layout_timeline_step_root;
      // findViewById is generic, so a view under this ID that is not a ConstraintLayout throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout layoutTimelineStepRoot = rootView.findViewById(id);
      if (layoutTimelineStepRoot == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_progress;
      ProgressBar primaryProgress = rootView.findViewById(id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.step_alert_traffic_layout;
      // The same rule holds for custom types: the found view must be a TimelineDisruptionsLayout,
      // or the assignment throws ClassCastException instead of reporting a missing view.
      TimelineDisruptionsLayout stepAlertTrafficLayout = rootView.findViewById(id);
      if (stepAlertTrafficLayout == null) {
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

      id = R.id.step_mobility_facilities;
      TextView stepMobilityFacilities = rootView.findViewById(id);
      if (stepMobilityFacilities == null) {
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

      id = R.id.step_title_icon;
      ImageView stepTitleIcon = rootView.findViewById(id);
      if (stepTitleIcon == null) {
        break missingId;
      }

      // Unlike the IDs above, these three are camelCase in R.id; the field names come out the same
      // either way.
      id = R.id.timelineStepMissionCodeLayout;
      LinearLayout timelineStepMissionCodeLayout = rootView.findViewById(id);
      if (timelineStepMissionCodeLayout == null) {
        break missingId;
      }

      id = R.id.timelineStepNextDepartureLayout;
      LinearLayout timelineStepNextDepartureLayout = rootView.findViewById(id);
      if (timelineStepNextDepartureLayout == null) {
        break missingId;
      }

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast to
      // GuidingStepCardScrollView here, so a different root type throws ClassCastException after
      // every lookup has passed.
      return new GuidingRoadmapV2TimelineItemPtStepViewBinding((GuidingStepCardScrollView) rootView,
          endStepHeaderLayout, endStepHeaderTitle, binding_exitDirectionLayout,
          layoutTimelineStepItem, layoutTimelineStepRoot, primaryButton, primaryProgress,
          stepAlertTrafficLayout, stepDuration, stepHeaderTitle, stepIntermediateStepsLayout,
          stepMobilityFacilities, stepOverflow, stepSubtitle, stepTitleIcon,
          timelineStepMissionCodeLayout, timelineStepNextDepartureLayout,
          timelineStepStopsAndDurationLayout);
    }
    // getResourceName turns the numeric id left by the break into its full resource name; if the
    // ID has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
