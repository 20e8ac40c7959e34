/*
 * Binds the roadmap_v2_timeline_item_tod_step_view layout: a LinearLayout root around a
 * ConstraintLayout section with its guidelines and barrier, plus a FlowLayout, an
 * ExpandableLayout, a Material button with a progress bar, images and text views. inflate creates
 * the view tree and hands it to bind. bind looks up fifteen children by id in a fixed order and
 * builds the holder only when all are found; otherwise it throws a NullPointerException with the
 * name of the first missing id. The fields are final and set once, so a holder stays tied to the
 * one view tree it was bound to.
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
import com.skydoves.expandablelayout.ExpandableLayout;

import org.apmem.tools.layouts.FlowLayout;

public final class RoadmapV2TimelineItemTodStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines and the barrier are ConstraintLayout helpers that position other views and draw
   * nothing. bind still requires them like any visible child, so removing one from the layout
   * makes binding throw.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Third-party layout type. The layout must declare this class, or a subclass, under
   * flowLayoutBlocks for the cast in bind to succeed.
   */
  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ConstraintLayout layoutTod;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  @NonNull
  public final Barrier operatorBarrier;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final ImageView seeMap;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepHeaderTitle;

  /**
   * Also a third-party view type, resolved like the others, so the stopsExplanationLayout id must
   * sit on an ExpandableLayout or the cast throws.
   */
  @NonNull
  public final ExpandableLayout stopsExplanationLayout;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textOperator;

  private RoadmapV2TimelineItemTodStepViewBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline endGuideline, @NonNull FlowLayout flowLayoutBlocks,
      @NonNull ImageView imageOperator, @NonNull ConstraintLayout layoutTod,
      @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
      @NonNull Barrier operatorBarrier, @NonNull MaterialButton primaryButton,
      @NonNull ProgressBar primaryProgress, @NonNull ImageView seeMap,
      @NonNull Guideline startGuideline, @NonNull TextView stepHeaderTitle,
      @NonNull ExpandableLayout stopsExplanationLayout, @NonNull TextView textMode,
      @NonNull TextView textOperator) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.imageOperator = imageOperator;
    this.layoutTod = layoutTod;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.operatorBarrier = operatorBarrier;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.seeMap = seeMap;
    this.startGuideline = startGuideline;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stopsExplanationLayout = stopsExplanationLayout;
    this.textMode = textMode;
    this.textOperator = textOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemTodStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemTodStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that a given parent only supplies layout params.
    // attachToParent then decides alone whether addView runs, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_tod_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemTodStepViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.layout_tod;
      ConstraintLayout layoutTod = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTod == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      ImageView moreInfoButton = (ImageView) rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.moreInfoClickZone;
      // No cast is done here because moreInfoClickZone is declared as a plain View, so any widget
      // class may carry this id in the layout.
      View moreInfoClickZone = rootView.findViewById(id);
      if (moreInfoClickZone == null) {
        break missingId;
      }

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

      id = R.id.seeMap;
      ImageView seeMap = (ImageView) rootView.findViewById(id);
      if (seeMap == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = (TextView) rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.stopsExplanationLayout;
      ExpandableLayout stopsExplanationLayout = (ExpandableLayout) rootView.findViewById(id);
      if (stopsExplanationLayout == null) {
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

      // Reached only when all fifteen lookups succeeded. The root is then cast to LinearLayout,
      // which throws if the layout's root has another type.
      return new RoadmapV2TimelineItemTodStepViewBinding((LinearLayout) rootView, endGuideline,
          flowLayoutBlocks, imageOperator, layoutTod, moreInfoButton, moreInfoClickZone,
          operatorBarrier, primaryButton, primaryProgress, seeMap, startGuideline, stepHeaderTitle,
          stopsExplanationLayout, textMode, textOperator);
    }
    // id is left at the first failed lookup, for example R.id.seeMap when the nine earlier ones
    // were found, and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
