/*
 * Binds the private bike arrival timeline row to typed references. inflate inflates the layout and
 * calls bind on its root. bind resolves the bike park detail, info text, arrival container and two
 * header labels in order. It then builds an instance only if all five were found; otherwise it
 * throws, naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemPrivateBikeArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bikeParkDetail;

  @NonNull
  public final TextView bikeParkInfo;

  @NonNull
  public final ConstraintLayout layoutArrivalBikeParks;

  @NonNull
  public final TextView stepHeaderArrivalLabel;

  @NonNull
  public final TextView stepHeaderTitle;

  /**
   * Stores the references only. bind calls it solely after every lookup succeeded, so none of the
   * fields is ever null.
   */
  private RoadmapV2TimelineItemPrivateBikeArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bikeParkDetail, @NonNull TextView bikeParkInfo,
      @NonNull ConstraintLayout layoutArrivalBikeParks, @NonNull TextView stepHeaderArrivalLabel,
      @NonNull TextView stepHeaderTitle) {
    this.rootView = rootView;
    this.bikeParkDetail = bikeParkDetail;
    this.bikeParkInfo = bikeParkInfo;
    this.layoutArrivalBikeParks = layoutArrivalBikeParks;
    this.stepHeaderArrivalLabel = stepHeaderArrivalLabel;
    this.stepHeaderTitle = stepHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemPrivateBikeArrivalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params, which the caller must add to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemPrivateBikeArrivalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately, so the value
    // handed to bind is always the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_private_bike_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemPrivateBikeArrivalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // After a break, id still names the lookup that failed. For example, a missing bike_park_info
    // leaves id equal to R.id.bike_park_info, and the message below is built from it.
    missingId: {
      id = R.id.bikeParkDetail;
      LinearLayout bikeParkDetail = rootView.findViewById(id);
      if (bikeParkDetail == null) {
        break missingId;
      }

      id = R.id.bike_park_info;
      TextView bikeParkInfo = rootView.findViewById(id);
      if (bikeParkInfo == null) {
        break missingId;
      }

      id = R.id.layout_arrival_bike_parks;
      ConstraintLayout layoutArrivalBikeParks = rootView.findViewById(id);
      if (layoutArrivalBikeParks == null) {
        break missingId;
      }

      id = R.id.step_header_arrival_label;
      TextView stepHeaderArrivalLabel = rootView.findViewById(id);
      if (stepHeaderArrivalLabel == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups passed.
      return new RoadmapV2TimelineItemPrivateBikeArrivalBinding((LinearLayout) rootView,
          bikeParkDetail, bikeParkInfo, layoutArrivalBikeParks, stepHeaderArrivalLabel,
          stepHeaderTitle);
    }
    // getResourceName gives the readable package:type/entry form of the failed id. Only the first
    // missing view in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
