/*
 * Gives typed, non-null access to the views of the guiding_roadmap_v2_timeline_car_rental layout,
 * with a GuidingStepCardScrollView as root. inflate builds the tree and passes the root to bind.
 * bind resolves four children by ID, turns car_rental_root into a nested
 * RoadmapSharedItemCarRentalBinding, and either returns a fully set binding or throws.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.guiding.steps.view.GuidingStepCardScrollView;

public final class GuidingRoadmapV2TimelineCarRentalBinding implements ViewBinding {
  @NonNull
  private final GuidingStepCardScrollView rootView;

  /**
   * Nested binding over the car_rental_root subtree, built by that binding's own bind.
   */
  @NonNull
  public final RoadmapSharedItemCarRentalBinding carRentalRoot;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final ImageView stepTitleIcon;

  private GuidingRoadmapV2TimelineCarRentalBinding(@NonNull GuidingStepCardScrollView rootView,
      @NonNull RoadmapSharedItemCarRentalBinding carRentalRoot,
      @NonNull FrameLayout layoutTimelineStepItem, @NonNull TextView stepHeaderTitle,
      @NonNull ImageView stepTitleIcon) {
    this.rootView = rootView;
    this.carRentalRoot = carRentalRoot;
    this.layoutTimelineStepItem = layoutTimelineStepItem;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepTitleIcon = stepTitleIcon;
  }

  @Override
  @NonNull
  public GuidingStepCardScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingRoadmapV2TimelineCarRentalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new view is returned; the one-argument overload passes a null
    // parent and false. With attachToParent true, parent must be non-null since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_car_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineCarRentalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // car_rental_root is checked first, so its nested bind also runs before any other lookup; an
      // exception from that bind propagates out of this method.
      id = R.id.car_rental_root;
      View carRentalRoot = rootView.findViewById(id);
      if (carRentalRoot == null) {
        break missingId;
      }
      RoadmapSharedItemCarRentalBinding binding_carRentalRoot = RoadmapSharedItemCarRentalBinding.bind(carRentalRoot);

      id = R.id.layout_timeline_step_item;
      FrameLayout layoutTimelineStepItem = rootView.findViewById(id);
      if (layoutTimelineStepItem == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.step_title_icon;
      ImageView stepTitleIcon = rootView.findViewById(id);
      if (stepTitleIcon == null) {
        break missingId;
      }

      // The cast to GuidingStepCardScrollView happens only here, after all four lookups; a root of
      // another type throws ClassCastException.
      return new GuidingRoadmapV2TimelineCarRentalBinding((GuidingStepCardScrollView) rootView,
          binding_carRentalRoot, layoutTimelineStepItem, stepHeaderTitle, stepTitleIcon);
    }
    // After a break, id is the ID whose lookup returned null; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
