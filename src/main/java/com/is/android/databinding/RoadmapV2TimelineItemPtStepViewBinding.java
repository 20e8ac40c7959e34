/*
 * Holds typed references to the views of the roadmap_v2_timeline_item_pt_step_view layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the hierarchy from
 * that layout and pass its root to bind. bind resolves each child by ID in a fixed order and only
 * then calls the private constructor. If any required view is absent, bind throws at the first gap
 * instead of returning a partly filled binding. Every field is final and set once, so a binding
 * always reflects the single hierarchy it was built from.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;
import com.is.android.views.roadmapv2.timeline.view.steps.base.TimelineDisruptionsLayout;

public final class RoadmapV2TimelineItemPtStepViewBinding implements ViewBinding {
  /**
   * Top view of the hierarchy. bind casts the given view to RelativeLayout, so a root of any other
   * type fails with a ClassCastException during bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout endStepHeaderLayout;

  @NonNull
  public final TextView endStepHeaderTitle;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  /**
   * Same object as rootView. bind assigns the root itself here instead of searching for a child,
   * so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout layoutTimelineStepRoot;

  @NonNull
  public final ImageView lineIcon;

  /**
   * Wraps the included note list in its own binding. bind finds the container by R.id.notes and
   * hands it to RoadmapNoteListBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final RoadmapNoteListBinding notes;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ProgressBar primaryProgress;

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
  public final TextView stepMode;

  @NonNull
  public final ImageView stepOverflow;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final LinearLayout timelineStepMissionCodeLayout;

  @NonNull
  public final LinearLayout timelineStepNextDepartureLayout;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private RoadmapV2TimelineItemPtStepViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout endStepHeaderLayout, @NonNull TextView endStepHeaderTitle,
      @NonNull FrameLayout layoutTimelineStepItem,
      @NonNull RelativeLayout layoutTimelineStepRoot, @NonNull ImageView lineIcon,
      @NonNull RoadmapNoteListBinding notes, @NonNull MaterialButton primaryButton,
      @NonNull ProgressBar primaryProgress,
      @NonNull TimelineDisruptionsLayout stepAlertTrafficLayout,
      @NonNull TextView stepDuration, @NonNull TextView stepHeaderTitle,
      @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
      @NonNull TextView stepMobilityFacilities, @NonNull TextView stepMode,
      @NonNull ImageView stepOverflow, @NonNull TextView stepSubtitle, @NonNull TextView stepTitle,
      @NonNull LinearLayout timelineStepMissionCodeLayout,
      @NonNull LinearLayout timelineStepNextDepartureLayout,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.endStepHeaderLayout = endStepHeaderLayout;
    this.endStepHeaderTitle = endStepHeaderTitle;
    this.layoutTimelineStepItem = layoutTimelineStepItem;
    this.layoutTimelineStepRoot = layoutTimelineStepRoot;
    this.lineIcon = lineIcon;
    this.notes = notes;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.stepAlertTrafficLayout = stepAlertTrafficLayout;
    this.stepDuration = stepDuration;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepIntermediateStepsLayout = stepIntermediateStepsLayout;
    this.stepMobilityFacilities = stepMobilityFacilities;
    this.stepMode = stepMode;
    this.stepOverflow = stepOverflow;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.timelineStepMissionCodeLayout = timelineStepMissionCodeLayout;
    this.timelineStepNextDepartureLayout = timelineStepNextDepartureLayout;
    this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller must
   * add it to a container.
   */
  @NonNull
  public static RoadmapV2TimelineItemPtStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout parameters can be built for the root. Attach is
   * always passed as false so that inflate returns the layout's own root rather than the parent,
   * which is what bind needs. Attaching is then done here by hand, so when attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static RoadmapV2TimelineItemPtStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_pt_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById matches the given view and its descendants, so a root from a different layout
   * fails on the first ID it lacks. Example: if step_mode is missing but the later views exist,
   * the exception names step_mode and the later lookups never run.
   */
  @NonNull
  public static RoadmapV2TimelineItemPtStepViewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves this block with id still holding the ID just tried, which is how
    // the code after the block names the missing view. Getting through the whole block means every
    // lookup succeeded, and the method returns from inside it.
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

      id = R.id.layout_timeline_step_item;
      FrameLayout layoutTimelineStepItem = rootView.findViewById(id);
      if (layoutTimelineStepItem == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this role, so this step can never take the
      // missing-view path.
      RelativeLayout layoutTimelineStepRoot = (RelativeLayout) rootView;

      id = R.id.lineIcon;
      ImageView lineIcon = rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.notes;
      View notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }
      // Reached only when the notes container exists; the lookups for its own children happen
      // inside RoadmapNoteListBinding.bind.
      RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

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

      id = R.id.step_mode;
      TextView stepMode = rootView.findViewById(id);
      if (stepMode == null) {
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

      id = R.id.step_title;
      TextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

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

      // Casts the root to the same type as the earlier cast, so both root fields hold one
      // reference.
      return new RoadmapV2TimelineItemPtStepViewBinding((RelativeLayout) rootView, endStepHeaderLayout,
          endStepHeaderTitle, layoutTimelineStepItem, layoutTimelineStepRoot, lineIcon,
          binding_notes, primaryButton, primaryProgress, stepAlertTrafficLayout, stepDuration,
          stepHeaderTitle, stepIntermediateStepsLayout, stepMobilityFacilities, stepMode,
          stepOverflow, stepSubtitle, stepTitle, timelineStepMissionCodeLayout,
          timelineStepNextDepartureLayout, timelineStepStopsAndDurationLayout);
    }
    // Turns the numeric ID into its full resource name, so the message is readable without looking
    // up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
