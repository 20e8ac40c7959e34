/*
 * Binds the roadmap_v2_timeline_item_arrival layout, a LinearLayout root holding two text views.
 * Both inflate overloads funnel into bind, which requires each text view by ID and builds the
 * binding only when both are found.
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

public final class RoadmapV2TimelineItemArrivalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepHeaderArrivalLabel;

  @NonNull
  public final TextView stepHeaderTitle;

  private RoadmapV2TimelineItemArrivalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepHeaderArrivalLabel, @NonNull TextView stepHeaderTitle) {
    this.rootView = rootView;
    this.stepHeaderArrivalLabel = stepHeaderArrivalLabel;
    this.stepHeaderTitle = stepHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachment happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemArrivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. With step_header_arrival_label present but step_header_title
    // absent, the second check breaks out and id is left at R.id.step_header_title, which the
    // error then reports.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException even though both children were found.
      return new RoadmapV2TimelineItemArrivalBinding((LinearLayout) rootView, stepHeaderArrivalLabel,
          stepHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
