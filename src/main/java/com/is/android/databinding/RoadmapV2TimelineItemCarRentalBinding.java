/*
 * Binds the roadmap_v2_timeline_item_car_rental layout: a LinearLayout root holding a title text
 * view and a nested shared car-rental binding. bind first finds the car_rental_root view and wraps
 * it with RoadmapSharedItemCarRentalBinding.bind, then finds the title. If either ID is missing,
 * bind aborts with a NullPointerException that names it.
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

public final class RoadmapV2TimelineItemCarRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view, built from the view found under
   * R.id.car_rental_root.
   */
  @NonNull
  public final RoadmapSharedItemCarRentalBinding carRentalRoot;

  @NonNull
  public final TextView stepHeaderTitle;

  private RoadmapV2TimelineItemCarRentalBinding(@NonNull LinearLayout rootView,
      @NonNull RoadmapSharedItemCarRentalBinding carRentalRoot,
      @NonNull TextView stepHeaderTitle) {
    this.rootView = rootView;
    this.carRentalRoot = carRentalRoot;
    this.stepHeaderTitle = stepHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_car_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemCarRentalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.car_rental_root;
      View carRentalRoot = rootView.findViewById(id);
      if (carRentalRoot == null) {
        break missingId;
      }
      // The nested bind runs before the title is looked up, so anything it throws surfaces before
      // a missing title could be reported.
      RoadmapSharedItemCarRentalBinding binding_carRentalRoot = RoadmapSharedItemCarRentalBinding.bind(carRentalRoot);

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      // Stores the wrapped binding, not the raw car_rental_root view.
      return new RoadmapV2TimelineItemCarRentalBinding((LinearLayout) rootView,
          binding_carRentalRoot, stepHeaderTitle);
    }
    // id holds R.id.car_rental_root or R.id.step_header_title, whichever check broke out, and
    // becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
