/*
 * Gives typed access to the views of the parking timeline row. inflate inflates the layout and
 * hands its root to bind. bind resolves each required child by id in a fixed order and passes them
 * all to the private constructor, whose public final fields callers then read directly. If any
 * lookup fails, bind throws instead of returning a partly filled object, so every field of a
 * returned instance is non-null.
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

public final class RoadmapV2TimelineItemParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier firstGroupBarrier;

  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ConstraintLayout layoutParking;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final ImageView seeMap;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView textModeDescription;

  @NonNull
  public final TextView textOperator;

  /**
   * Stores references only. bind is its one caller, and it calls it after all fifteen child
   * lookups have succeeded.
   */
  private RoadmapV2TimelineItemParkingBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Barrier firstGroupBarrier,
      @NonNull FlowLayout flowLayoutBlocks, @NonNull ImageView imageOperator,
      @NonNull ConstraintLayout layoutParking, @NonNull ImageView moreInfoButton,
      @NonNull View moreInfoClickZone, @NonNull MaterialButton primaryButton,
      @NonNull ProgressBar primaryProgress, @NonNull ImageView searchView,
      @NonNull ImageView seeMap, @NonNull Guideline startGuideline,
      @NonNull TextView stepHeaderTitle, @NonNull TextView textModeDescription,
      @NonNull TextView textOperator) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.firstGroupBarrier = firstGroupBarrier;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.imageOperator = imageOperator;
    this.layoutParking = layoutParking;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.searchView = searchView;
    this.seeMap = seeMap;
    this.startGuideline = startGuideline;
    this.stepHeaderTitle = stepHeaderTitle;
    this.textModeDescription = textModeDescription;
    this.textOperator = textOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back without parent-derived layout
    // params and is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated layout root, not the parent, is what
    // gets returned and bound. The parent, when present, only contributes layout params.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_parking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemParkingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup overwrites id before calling findViewById, so a break leaves id set to the view
    // that was not found. For example, a layout lacking searchView exits with id equal to
    // R.id.searchView.
    missingId: {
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

      id = R.id.layout_parking;
      ConstraintLayout layoutParking = rootView.findViewById(id);
      if (layoutParking == null) {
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

      id = R.id.seeMap;
      ImageView seeMap = rootView.findViewById(id);
      if (seeMap == null) {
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

      id = R.id.text_mode_description;
      TextView textModeDescription = rootView.findViewById(id);
      if (textModeDescription == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextView textOperator = rootView.findViewById(id);
      if (textOperator == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the bound view is the layout's root. A root of any other
      // type raises ClassCastException here, after every child was already found.
      return new RoadmapV2TimelineItemParkingBinding((LinearLayout) rootView, endGuideline,
          firstGroupBarrier, flowLayoutBlocks, imageOperator, layoutParking, moreInfoButton,
          moreInfoClickZone, primaryButton, primaryProgress, searchView, seeMap, startGuideline,
          stepHeaderTitle, textModeDescription, textOperator);
    }
    // Converts the failed integer id into its resource name so the message shows a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Several absent views still yield one exception, for whichever is checked first in the order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
