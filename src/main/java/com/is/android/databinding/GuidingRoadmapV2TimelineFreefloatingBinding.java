/*
 * Gives typed, non-null access to the views of the guiding_roadmap_v2_timeline_freefloating
 * layout, rooted at a GuidingStepCardScrollView. inflate builds the tree and passes the root to
 * bind. bind looks up five children by ID in a fixed order and wraps free_floating in a nested
 * RoadmapSharedItemFreeFloatingVehicleBinding. Construction either returns a binding with all six
 * fields set or throws, so callers use the fields without null checks.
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

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.guiding.steps.view.GuidingStepCardScrollView;

public final class GuidingRoadmapV2TimelineFreefloatingBinding implements ViewBinding {
  @NonNull
  private final GuidingStepCardScrollView rootView;

  /**
   * Nested binding over the free_floating subtree; its own bind resolves the views inside it.
   */
  @NonNull
  public final RoadmapSharedItemFreeFloatingVehicleBinding freeFloating;

  @NonNull
  public final MaterialButton guidingItineraryButton;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final ImageView stepTitleIcon;

  private GuidingRoadmapV2TimelineFreefloatingBinding(
      @NonNull GuidingStepCardScrollView rootView,
      @NonNull RoadmapSharedItemFreeFloatingVehicleBinding freeFloating,
      @NonNull MaterialButton guidingItineraryButton,
      @NonNull FrameLayout layoutTimelineStepItem, @NonNull TextView stepHeaderTitle,
      @NonNull ImageView stepTitleIcon) {
    this.rootView = rootView;
    this.freeFloating = freeFloating;
    this.guidingItineraryButton = guidingItineraryButton;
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
  public static GuidingRoadmapV2TimelineFreefloatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineFreefloatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated view is what gets returned, and the parent only supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_freefloating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineFreefloatingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the failed lookup; for example, if
    // free_floating and guiding_itinerary_button are found but layout_timeline_step_item is
    // absent, id stays R.id.layout_timeline_step_item.
    missingId: {
      id = R.id.free_floating;
      View freeFloating = rootView.findViewById(id);
      if (freeFloating == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so a failure inside the nested bind surfaces
      // first.
      RoadmapSharedItemFreeFloatingVehicleBinding binding_freeFloating = RoadmapSharedItemFreeFloatingVehicleBinding.bind(freeFloating);

      id = R.id.guiding_itinerary_button;
      // findViewById is generic, so a view with this ID that is not a MaterialButton fails with
      // ClassCastException at this assignment.
      MaterialButton guidingItineraryButton = rootView.findViewById(id);
      if (guidingItineraryButton == null) {
        break missingId;
      }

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

      // Reached only when all five lookups are non-null; the root cast throws ClassCastException
      // if the root is some other view type.
      return new GuidingRoadmapV2TimelineFreefloatingBinding((GuidingStepCardScrollView) rootView,
          binding_freeFloating, guidingItineraryButton, layoutTimelineStepItem, stepHeaderTitle,
          stepTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
