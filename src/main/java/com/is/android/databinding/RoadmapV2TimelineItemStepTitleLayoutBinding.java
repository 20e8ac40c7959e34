/*
 * Binds the roadmap_v2_timeline_item_step_title_layout layout, a LinearLayout root with two text
 * views, and exposes them as final fields. inflate always defers to bind, which finds both
 * children and constructs the holder only if neither is missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemStepTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepMobilityFacilities;

  @NonNull
  public final TextView stepTitle;

  private RoadmapV2TimelineItemStepTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepMobilityFacilities, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.stepMobilityFacilities = stepMobilityFacilities;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemStepTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so the parent, if
    // given, just shapes the root's layout params.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If step_mobility_facilities is
    // absent, step_title is never searched and the error names step_mobility_facilities.
    missingId: {
      id = R.id.step_mobility_facilities;
      TextView stepMobilityFacilities = (TextView) rootView.findViewById(id);
      if (stepMobilityFacilities == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      return new RoadmapV2TimelineItemStepTitleLayoutBinding((LinearLayout) rootView,
          stepMobilityFacilities, stepTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
