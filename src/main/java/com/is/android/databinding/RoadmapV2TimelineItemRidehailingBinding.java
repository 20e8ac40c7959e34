/*
 * Holds typed references to the views of the roadmap_v2_timeline_item_ridehailing layout, rooted
 * at a LinearLayout. Callers either inflate, which creates the hierarchy and passes its root to
 * bind, or call bind on a hierarchy they already have. bind checks each required ID in turn and
 * hands the found views to the private constructor, so all fields are set together or none are.
 * The notes field is a nested binding rather than a view, built from the container that bind
 * finds.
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

public final class RoadmapV2TimelineItemRidehailingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout only after every child
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonBook;

  /**
   * A separate view from buttonBook, looked up under its own ID. Both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar buttonBookProgress;

  /**
   * Typed as plain View, like moreInfoClickZone, so only View behaviour is reachable without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * ConstraintLayout helper views are required like any other child; dropping one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier firstGroupBarrier;

  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ConstraintLayout layoutRidehailing;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  /**
   * Nested binding built from the R.id.notes container. Its own children are resolved by
   * RoadmapNoteListBinding.bind, not by this class.
   */
  @NonNull
  public final RoadmapNoteListBinding notes;

  @NonNull
  public final ImageView seeStepOnMap;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepDistance;

  @NonNull
  public final LinearLayout stepDistanceAndDurationLayout;

  @NonNull
  public final TextView stepDuration;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textOperator;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument was
   * found.
   */
  private RoadmapV2TimelineItemRidehailingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonBook, @NonNull ProgressBar buttonBookProgress,
      @NonNull View divider, @NonNull Guideline endGuideline, @NonNull Barrier firstGroupBarrier,
      @NonNull FlowLayout flowLayoutBlocks, @NonNull ImageView imageOperator,
      @NonNull ConstraintLayout layoutRidehailing, @NonNull ImageView moreInfoButton,
      @NonNull View moreInfoClickZone, @NonNull RoadmapNoteListBinding notes,
      @NonNull ImageView seeStepOnMap, @NonNull Guideline startGuideline,
      @NonNull TextView stepDistance, @NonNull LinearLayout stepDistanceAndDurationLayout,
      @NonNull TextView stepDuration, @NonNull TextView stepHeaderTitle,
      @NonNull TextView textMode, @NonNull TextView textOperator) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonBookProgress = buttonBookProgress;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.firstGroupBarrier = firstGroupBarrier;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.imageOperator = imageOperator;
    this.layoutRidehailing = layoutRidehailing;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.notes = notes;
    this.seeStepOnMap = seeStepOnMap;
    this.startGuideline = startGuideline;
    this.stepDistance = stepDistance;
    this.stepDistanceAndDurationLayout = stepDistanceAndDurationLayout;
    this.stepDuration = stepDuration;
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
  public static RoadmapV2TimelineItemRidehailingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller receives a root that is
    // not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemRidehailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, so bind gets
    // the right view. The parent is used only for layout parameters. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_ridehailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID appears in the exception. Example: with button_book present but
   * button_book_progress and divider both absent, the message names button_book_progress only.
   */
  @NonNull
  public static RoadmapV2TimelineItemRidehailingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID that just failed. Falling through to the end is
    // impossible, because the last step returns.
    missingId: {
      id = R.id.button_book;
      MaterialButton buttonBook = rootView.findViewById(id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.button_book_progress;
      ProgressBar buttonBookProgress = rootView.findViewById(id);
      if (buttonBookProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.first_group_barrier;
      Barrier firstGroupBarrier = rootView.findViewById(id);
      if (firstGroupBarrier == null) {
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

      id = R.id.layout_ridehailing;
      ConstraintLayout layoutRidehailing = rootView.findViewById(id);
      if (layoutRidehailing == null) {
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
      View notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }
      // Reached only after the notes container was found, so the nested bind never receives null.
      RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

      id = R.id.see_step_on_map;
      ImageView seeStepOnMap = rootView.findViewById(id);
      if (seeStepOnMap == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_distance;
      TextView stepDistance = rootView.findViewById(id);
      if (stepDistance == null) {
        break missingId;
      }

      id = R.id.stepDistanceAndDurationLayout;
      LinearLayout stepDistanceAndDurationLayout = rootView.findViewById(id);
      if (stepDistanceAndDurationLayout == null) {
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

      // The root is cast to LinearLayout here. A root of another type fails with a
      // ClassCastException rather than the missing-view exception.
      return new RoadmapV2TimelineItemRidehailingBinding((LinearLayout) rootView, buttonBook,
          buttonBookProgress, divider, endGuideline, firstGroupBarrier, flowLayoutBlocks,
          imageOperator, layoutRidehailing, moreInfoButton, moreInfoClickZone, binding_notes,
          seeStepOnMap, startGuideline, stepDistance, stepDistanceAndDurationLayout, stepDuration,
          stepHeaderTitle, textMode, textOperator);
    }
    // Maps the failed integer ID to its resource name, so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
