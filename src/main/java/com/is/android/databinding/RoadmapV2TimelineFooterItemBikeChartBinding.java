/*
 * Binds the roadmap_v2_timeline_footer_item_bike_chart layout: a LinearLayout root holding an
 * ElevationBikeChartLayout and a title TextView. inflate builds a new root and attaches it only on
 * request. bind fails with the name of the first missing id.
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
import com.is.android.components.layouts.ElevationBikeChartLayout;

public final class RoadmapV2TimelineFooterItemBikeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElevationBikeChartLayout chart;

  @NonNull
  public final TextView title;

  private RoadmapV2TimelineFooterItemBikeChartBinding(@NonNull LinearLayout rootView,
      @NonNull ElevationBikeChartLayout chart, @NonNull TextView title) {
    this.rootView = rootView;
    this.chart = chart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemBikeChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemBikeChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_footer_item_bike_chart, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemBikeChartBinding bind(@NonNull View rootView) {
    int id;
    // A missing chart breaks out at once, so the message names chart even if title is also absent.
    missingId: {
      id = R.id.chart;
      ElevationBikeChartLayout chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RoadmapV2TimelineFooterItemBikeChartBinding((LinearLayout) rootView, chart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
