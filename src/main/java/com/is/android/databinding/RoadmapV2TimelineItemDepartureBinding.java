/*
 * Binds the roadmap_v2_timeline_item_departure layout, a LinearLayout root with one required text
 * view. inflate loads the layout detached, attaches it to the parent if asked, and then calls
 * bind. bind returns a binding only when that view is found.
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

public final class RoadmapV2TimelineItemDepartureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same step_header_arrival_label ID as the arrival item binding, but this layout
   * requires no step_header_title.
   */
  @NonNull
  public final TextView stepHeaderArrivalLabel;

  private RoadmapV2TimelineItemDepartureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepHeaderArrivalLabel) {
    this.rootView = rootView;
    this.stepHeaderArrivalLabel = stepHeaderArrivalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views are detected in bind; inflate itself never checks them.
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemDepartureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.step_header_arrival_label;
      TextView stepHeaderArrivalLabel = rootView.findViewById(id);
      if (stepHeaderArrivalLabel == null) {
        break missingId;
      }

      return new RoadmapV2TimelineItemDepartureBinding((LinearLayout) rootView,
          stepHeaderArrivalLabel);
    }
    // Reached only when step_header_arrival_label is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
