/*
 * Holds typed references to the eight child views of the roadmap_v2_timeline_item_step_stand_view
 * layout, whose root is a LinearLayout; among them are a custom StandView and a nested
 * LinearLayout. Creation goes from inflate to bind to the private constructor. bind refuses to
 * build the holder unless every child is found, so the public fields can be read without null
 * checks. The holder keeps no state beyond these references, which are fixed once built.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.stand.StandView;

public final class RoadmapV2TimelineItemStepStandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePark;

  @NonNull
  public final LinearLayout changeParking;

  @NonNull
  public final ImageView imageStepStandDetails;

  @NonNull
  public final StandView standview;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView stepStandName;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView textStandPrice;

  private RoadmapV2TimelineItemStepStandViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePark, @NonNull LinearLayout changeParking,
      @NonNull ImageView imageStepStandDetails, @NonNull StandView standview,
      @NonNull TextView stepHeaderTitle, @NonNull TextView stepStandName,
      @NonNull TextView stepTitle, @NonNull TextView textStandPrice) {
    this.rootView = rootView;
    this.changePark = changePark;
    this.changeParking = changeParking;
    this.imageStepStandDetails = imageStepStandDetails;
    this.standview = standview;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepStandName = stepStandName;
    this.stepTitle = stepTitle;
    this.textStandPrice = textStandPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemStepStandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached: with no parent, the root's layout params from the
    // XML are not applied, so it suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepStandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps a single attach path. With attachToParent
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_stand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepStandViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_park;
      TextView changePark = (TextView) rootView.findViewById(id);
      if (changePark == null) {
        break missingId;
      }

      id = R.id.change_parking;
      LinearLayout changeParking = (LinearLayout) rootView.findViewById(id);
      if (changeParking == null) {
        break missingId;
      }

      id = R.id.image_step_stand_details;
      ImageView imageStepStandDetails = (ImageView) rootView.findViewById(id);
      if (imageStepStandDetails == null) {
        break missingId;
      }

      id = R.id.standview;
      // The layout must declare this id on a StandView or a subclass of it, or the cast throws.
      StandView standview = (StandView) rootView.findViewById(id);
      if (standview == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = (TextView) rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.step_stand_name;
      TextView stepStandName = (TextView) rootView.findViewById(id);
      if (stepStandName == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.text_stand_price;
      TextView textStandPrice = (TextView) rootView.findViewById(id);
      if (textStandPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type fails here
      // even when all ids were found.
      return new RoadmapV2TimelineItemStepStandViewBinding((LinearLayout) rootView, changePark,
          changeParking, imageStepStandDetails, standview, stepHeaderTitle, stepStandName,
          stepTitle, textStandPrice);
    }
    // Only the first missing id in lookup order is named. With change_park present and
    // change_parking absent, the message names change_parking in its package:type/entry form, and
    // no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
