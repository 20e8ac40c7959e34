/*
 * Gives typed, non-null access to the views of the guiding_roadmap_v2_timeline_bikesharing layout,
 * whose root is a GuidingStepCardScrollView. inflate builds the tree and hands its root to bind,
 * which finds four children by ID and wraps one of them, rootInclude, in its own
 * RoadmapSharedItemBikeSharingStationViewBinding. The result either has every field set or bind
 * throws.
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

public final class GuidingRoadmapV2TimelineBikesharingBinding implements ViewBinding {
  @NonNull
  private final GuidingStepCardScrollView rootView;

  @NonNull
  public final FrameLayout layoutTimelineStepItem;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final RoadmapSharedItemBikeSharingStationViewBinding rootInclude;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final ImageView stepTitleIcon;

  private GuidingRoadmapV2TimelineBikesharingBinding(@NonNull GuidingStepCardScrollView rootView,
      @NonNull FrameLayout layoutTimelineStepItem,
      @NonNull RoadmapSharedItemBikeSharingStationViewBinding rootInclude,
      @NonNull TextView stepHeaderTitle, @NonNull ImageView stepTitleIcon) {
    this.rootView = rootView;
    this.layoutTimelineStepItem = layoutTimelineStepItem;
    this.rootInclude = rootInclude;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepTitleIcon = stepTitleIcon;
  }

  @Override
  @NonNull
  public GuidingStepCardScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingRoadmapV2TimelineBikesharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineBikesharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated view itself is returned; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_bikesharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineBikesharingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_timeline_step_item;
      FrameLayout layoutTimelineStepItem = rootView.findViewById(id);
      if (layoutTimelineStepItem == null) {
        break missingId;
      }

      id = R.id.rootInclude;
      View rootInclude = rootView.findViewById(id);
      if (rootInclude == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found and before the later lookups, so any
      // exception it throws leaves this method before step_header_title or step_title_icon is
      // checked.
      RoadmapSharedItemBikeSharingStationViewBinding binding_rootInclude = RoadmapSharedItemBikeSharingStationViewBinding.bind(rootInclude);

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

      // The root is cast to GuidingStepCardScrollView only once every lookup has succeeded; a root
      // of another type fails here with ClassCastException, not a missing-view error.
      return new GuidingRoadmapV2TimelineBikesharingBinding((GuidingStepCardScrollView) rootView,
          layoutTimelineStepItem, binding_rootInclude, stepHeaderTitle, stepTitleIcon);
    }
    // id still holds the value written just before the break, so the message names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
