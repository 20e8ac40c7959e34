/*
 * Binds the roadmap_v2_timeline_item_bike_sharing_station_view layout, a LinearLayout root with
 * one required title text view. inflate loads the layout detached and attaches it only on request,
 * then delegates to bind. bind returns a binding only when the title is found.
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

public final class RoadmapV2TimelineItemBikeSharingStationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepHeaderTitle;

  private RoadmapV2TimelineItemBikeSharingStationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepHeaderTitle) {
    this.rootView = rootView;
    this.stepHeaderTitle = stepHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemBikeSharingStationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemBikeSharingStationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws, so callers passing true must
    // supply a parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_bike_sharing_station_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemBikeSharingStationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup; if step_header_title is absent, the break leaves id at that ID for the
    // error message below.
    missingId: {
      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException here if the layout root is not a LinearLayout.
      return new RoadmapV2TimelineItemBikeSharingStationViewBinding((LinearLayout) rootView,
          stepHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
