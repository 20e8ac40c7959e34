/*
 * Binds the roadmap_v2_timeline_item_free_floating_vehicle layout, a LinearLayout root holding a
 * header TextView and an included layout. The included view is wrapped in its own
 * RoadmapSharedItemFreeFloatingVehicleBinding, so callers reach its children through freeFloating.
 * bind throws on the first missing ID.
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

public final class RoadmapV2TimelineItemFreeFloatingVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoadmapSharedItemFreeFloatingVehicleBinding freeFloating;

  @NonNull
  public final TextView stepHeaderTitle;

  private RoadmapV2TimelineItemFreeFloatingVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RoadmapSharedItemFreeFloatingVehicleBinding freeFloating,
      @NonNull TextView stepHeaderTitle) {
    this.rootView = rootView;
    this.freeFloating = freeFloating;
    this.stepHeaderTitle = stepHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemFreeFloatingVehicleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemFreeFloatingVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the view is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_free_floating_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemFreeFloatingVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.free_floating;
      // Looked up as a plain View, because only the nested bind needs to know its structure.
      View freeFloating = rootView.findViewById(id);
      if (freeFloating == null) {
        break missingId;
      }
      // The nested binding is created before step_header_title is checked, with the included view
      // as its root.
      RoadmapSharedItemFreeFloatingVehicleBinding binding_freeFloating = RoadmapSharedItemFreeFloatingVehicleBinding.bind(freeFloating);

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      return new RoadmapV2TimelineItemFreeFloatingVehicleBinding((LinearLayout) rootView,
          binding_freeFloating, stepHeaderTitle);
    }
    // Example: if step_header_title is absent, id holds R.id.step_header_title and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
