/*
 * Wraps the roadmap_v2_timeline_fragment layout, whose root is a FrameLayout, and exposes its
 * single RecyclerView. inflate loads the layout and delegates to bind, which looks the list up by
 * ID and throws if it is absent, so a returned binding always carries both views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by findViewById anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final RecyclerView roadMapFragmentRecyclerView;

  private RoadmapV2TimelineFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView roadMapFragmentRecyclerView) {
    this.rootView = rootView;
    this.roadMapFragmentRecyclerView = roadMapFragmentRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.road_map_fragment_recycler_view;
      RecyclerView roadMapFragmentRecyclerView = rootView.findViewById(id);
      if (roadMapFragmentRecyclerView == null) {
        break missingId;
      }

      return new RoadmapV2TimelineFragmentBinding((FrameLayout) rootView, roadMapFragmentRecyclerView);
    }
    // Reached only through the break, when road_map_fragment_recycler_view is not found; id still
    // holds that ID, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
