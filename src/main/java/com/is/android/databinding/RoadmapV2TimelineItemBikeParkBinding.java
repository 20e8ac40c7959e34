/*
 * Binds the roadmap_v2_timeline_item_bike_park layout: a LinearLayout root with fifteen required
 * members, namely guidelines, a barrier, a flow layout, buttons, a progress bar, text and image
 * views, and a nested note-list binding. Both inflate overloads end in bind. bind looks each
 * member up by ID in a fixed order, wraps the notes view in its own binding, and only then
 * constructs the object. The first missing ID aborts the whole bind with a NullPointerException,
 * so a partly filled binding is never returned. The guidelines and the barrier are
 * ConstraintLayout helpers that draw nothing, yet they must still exist in the layout.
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

import org.apmem.tools.layouts.FlowLayout;

public final class RoadmapV2TimelineItemBikeParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ConstraintLayout layoutBikePark;

  @NonNull
  public final ImageView moreInfoButton;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View moreInfoClickZone;

  /**
   * Holds a binding object rather than a view, built from the view found under R.id.notes.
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
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textOperator;

  private RoadmapV2TimelineItemBikeParkBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline endGuideline, @NonNull FlowLayout flowLayoutBlocks,
      @NonNull ImageView imageOperator, @NonNull ConstraintLayout layoutBikePark,
      @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
      @NonNull RoadmapNoteListBinding notes, @NonNull Barrier operatorBarrier,
      @NonNull MaterialButton primaryButton, @NonNull ProgressBar primaryProgress,
      @NonNull ImageView searchView, @NonNull Guideline startGuideline,
      @NonNull TextView stepHeaderTitle, @NonNull TextView textMode,
      @NonNull TextView textOperator) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.imageOperator = imageOperator;
    this.layoutBikePark = layoutBikePark;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.notes = notes;
    this.operatorBarrier = operatorBarrier;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.searchView = searchView;
    this.startGuideline = startGuideline;
    this.stepHeaderTitle = stepHeaderTitle;
    this.textMode = textMode;
    this.textOperator = textOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemBikeParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemBikeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attachment depends on attachToParent, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_bike_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemBikeParkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order, and each writes id first, so after a break id names the
    // first absent view. For example, if every view up to moreInfoClickZone exists but notes does
    // not, the seventh check breaks with id equal to R.id.notes, and nothing after it is searched.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.flowLayoutBlocks;
      FlowLayout flowLayoutBlocks = rootView.findViewById(id);
      if (flowLayoutBlocks == null) {
        break missingId;
      }

      id = R.id.image_operator;
      ImageView imageOperator = rootView.findViewById(id);
      if (imageOperator == null) {
        break missingId;
      }

      id = R.id.layout_bike_park;
      ConstraintLayout layoutBikePark = rootView.findViewById(id);
      if (layoutBikePark == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      ImageView moreInfoButton = rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.moreInfoClickZone;
      View moreInfoClickZone = rootView.findViewById(id);
      if (moreInfoClickZone == null) {
        break missingId;
      }

      id = R.id.notes;
      // Looked up as a plain View; it is passed to RoadmapNoteListBinding.bind below, and only the
      // resulting binding is stored.
      View notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }
      // Called only after the null check, so this method never hands it null. Anything it throws
      // is not caught here and ends the binding of this item as well.
      RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

      id = R.id.operatorBarrier;
      Barrier operatorBarrier = rootView.findViewById(id);
      if (operatorBarrier == null) {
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

      id = R.id.searchView;
      ImageView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_mode;
      TextView textMode = rootView.findViewById(id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextView textOperator = rootView.findViewById(id);
      if (textOperator == null) {
        break missingId;
      }

      // The constructor receives binding_notes, not the raw notes view, and the cast requires a
      // LinearLayout root.
      return new RoadmapV2TimelineItemBikeParkBinding((LinearLayout) rootView, endGuideline,
          flowLayoutBlocks, imageOperator, layoutBikePark, moreInfoButton, moreInfoClickZone,
          binding_notes, operatorBarrier, primaryButton, primaryProgress, searchView, startGuideline,
          stepHeaderTitle, textMode, textOperator);
    }
    // Turns the recorded ID into a readable resource name so the exception identifies which of the
    // fifteen members is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
