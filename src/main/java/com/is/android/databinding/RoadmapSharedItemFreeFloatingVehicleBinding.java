/*
 * Holds typed references to the views of the roadmap_shared_item_free_floating_vehicle layout,
 * whose root is a ConstraintLayout. Callers either let an inflate method build the view tree or
 * hand an existing tree to bind, and both paths end in bind. bind looks up each required child by
 * id, wraps the notes child in a RoadmapNoteListBinding and passes everything to the private
 * constructor. If a required id is absent, bind throws instead of returning a partly filled
 * object, so every public field of a returned instance is non-null.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.TimelineIntermediateStepsLayoutStops;

import org.apmem.tools.layouts.FlowLayout;

public final class RoadmapSharedItemFreeFloatingVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the same root object into both this field and
   * layoutScooter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final ImageView imageOperator;

  /**
   * Not looked up by id: this is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutScooter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  /**
   * Built by handing the view with id notes to RoadmapNoteListBinding.bind, so the note list's own
   * views are reached through this nested binding.
   */
  @NonNull
  public final RoadmapNoteListBinding notes;

  @NonNull
  public final Barrier operatorBarrier;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout;

  @NonNull
  public final ImageView stepOverflow;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textOperator;

  @NonNull
  public final LinearLayout timelineStepStopsAndDurationLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor only stores the references.
   */
  private RoadmapSharedItemFreeFloatingVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline endGuideline,
      @NonNull FlowLayout flowLayoutBlocks, @NonNull ImageView imageOperator,
      @NonNull ConstraintLayout layoutScooter, @NonNull LinearLayout linearLayout,
      @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
      @NonNull RoadmapNoteListBinding notes, @NonNull Barrier operatorBarrier,
      @NonNull MaterialButton primaryButton, @NonNull ProgressBar primaryProgress,
      @NonNull ImageView searchView, @NonNull Guideline startGuideline,
      @NonNull TextView stepDuration,
      @NonNull TimelineIntermediateStepsLayoutStops stepIntermediateStepsLayout,
      @NonNull ImageView stepOverflow, @NonNull TextView textMode, @NonNull TextView textOperator,
      @NonNull LinearLayout timelineStepStopsAndDurationLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.imageOperator = imageOperator;
    this.layoutScooter = layoutScooter;
    this.linearLayout = linearLayout;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.notes = notes;
    this.operatorBarrier = operatorBarrier;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.searchView = searchView;
    this.startGuideline = startGuideline;
    this.stepDuration = stepDuration;
    this.stepIntermediateStepsLayout = stepIntermediateStepsLayout;
    this.stepOverflow = stepOverflow;
    this.textMode = textMode;
    this.textOperator = textOperator;
    this.timelineStepStopsAndDurationLayout = timelineStepStopsAndDurationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static RoadmapSharedItemFreeFloatingVehicleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is added to it
   * directly.
   */
  @NonNull
  public static RoadmapSharedItemFreeFloatingVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the inflater returns the layout's own
    // ConstraintLayout rather than parent, and bind receives that root; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.roadmap_shared_item_free_floating_vehicle, parent, false);
    // Attaching with addView after inflation keeps root pointing at the new view, which bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one for both the root and
   * layoutScooter; any other root type raises ClassCastException. Each lookup searches rootView
   * and its descendants by id and casts the result to the expected widget type.
   */
  @NonNull
  public static RoadmapSharedItemFreeFloatingVehicleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block knows which id to
    // report when a lookup fails.
    int id;
    // A null lookup breaks out of this block and skips the return. Lookups run in field order, so
    // only the first missing id is reported. For example, if image_operator is absent, the first
    // three lookups succeed, id is left at R.id.image_operator, and the exception names that id.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.flowLayoutBlocks;
      FlowLayout flowLayoutBlocks = (FlowLayout) rootView.findViewById(id);
      if (flowLayoutBlocks == null) {
        break missingId;
      }

      id = R.id.image_operator;
      ImageView imageOperator = (ImageView) rootView.findViewById(id);
      if (imageOperator == null) {
        break missingId;
      }

      // No null check here, because the root itself cannot be missing; it is only cast.
      ConstraintLayout layoutScooter = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      ImageView moreInfoButton = (ImageView) rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.moreInfoClickZone;
      View moreInfoClickZone = rootView.findViewById(id);
      if (moreInfoClickZone == null) {
        break missingId;
      }

      id = R.id.notes;
      View notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }
      // The notes view has already passed the null check, so RoadmapNoteListBinding.bind is always
      // called with a found view.
      RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

      id = R.id.operatorBarrier;
      Barrier operatorBarrier = (Barrier) rootView.findViewById(id);
      if (operatorBarrier == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = (MaterialButton) rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_progress;
      ProgressBar primaryProgress = (ProgressBar) rootView.findViewById(id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.searchView;
      ImageView searchView = (ImageView) rootView.findViewById(id);
      if (searchView == null) {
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

      id = R.id.text_mode;
      TextView textMode = (TextView) rootView.findViewById(id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextView textOperator = (TextView) rootView.findViewById(id);
      if (textOperator == null) {
        break missingId;
      }

      id = R.id.timelineStepStopsAndDurationLayout;
      LinearLayout timelineStepStopsAndDurationLayout = (LinearLayout) rootView.findViewById(id);
      if (timelineStepStopsAndDurationLayout == null) {
        break missingId;
      }

      return new RoadmapSharedItemFreeFloatingVehicleBinding((ConstraintLayout) rootView, divider,
          endGuideline, flowLayoutBlocks, imageOperator, layoutScooter, linearLayout, moreInfoButton,
          moreInfoClickZone, binding_notes, operatorBarrier, primaryButton, primaryProgress,
          searchView, startGuideline, stepDuration, stepIntermediateStepsLayout, stepOverflow,
          textMode, textOperator, timelineStepStopsAndDurationLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/image_operator rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
