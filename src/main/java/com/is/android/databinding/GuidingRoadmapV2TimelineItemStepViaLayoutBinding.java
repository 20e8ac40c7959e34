/*
 * Holds typed references to the seven child views of a step card layout rooted in a
 * GuidingStepCardScrollView: two Guidelines, a ConstraintLayout, one ImageView and three
 * TextViews. inflate builds the tree and bind resolves each id in turn, returning a fully
 * populated instance or throwing on the first id it cannot find. getRoot hands the root back for
 * the caller to place.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.guiding.steps.view.GuidingStepCardScrollView;

public final class GuidingRoadmapV2TimelineItemStepViaLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the custom scroll-view type.
   */
  @NonNull
  private final GuidingStepCardScrollView rootView;

  /**
   * Guidelines draw nothing but are still views in the tree, so bind fails if either is absent.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout layoutTod;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView stepHeaderImage;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView stepInfoDuration;

  @NonNull
  public final TextView stepInfoLabel;

  private GuidingRoadmapV2TimelineItemStepViaLayoutBinding(
      @NonNull GuidingStepCardScrollView rootView, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout layoutTod, @NonNull Guideline startGuideline,
      @NonNull ImageView stepHeaderImage, @NonNull TextView stepHeaderTitle,
      @NonNull TextView stepInfoDuration, @NonNull TextView stepInfoLabel) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.layoutTod = layoutTod;
    this.startGuideline = startGuideline;
    this.stepHeaderImage = stepHeaderImage;
    this.stepHeaderTitle = stepHeaderTitle;
    this.stepInfoDuration = stepInfoDuration;
    this.stepInfoLabel = stepInfoLabel;
  }

  @Override
  @NonNull
  public GuidingStepCardScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepViaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepViaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater choose matching layout params; attachment happens
    // in addView below, which throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_item_step_via_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepViaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field-name order; with a layout missing both step_info_duration and
    // step_info_label, only step_info_duration is reported because the block exits at the first
    // null.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layout_tod;
      // findViewById searches the whole subtree under the root, so this container may be nested at
      // any depth.
      ConstraintLayout layoutTod = rootView.findViewById(id);
      if (layoutTod == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_header_image;
      ImageView stepHeaderImage = rootView.findViewById(id);
      if (stepHeaderImage == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.step_info_duration;
      // The assignment casts the found view, so a non-TextView under this id throws
      // ClassCastException rather than breaking out.
      TextView stepInfoDuration = rootView.findViewById(id);
      if (stepInfoDuration == null) {
        break missingId;
      }

      id = R.id.step_info_label;
      TextView stepInfoLabel = rootView.findViewById(id);
      if (stepInfoLabel == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a GuidingStepCardScrollView.
      return new GuidingRoadmapV2TimelineItemStepViaLayoutBinding((GuidingStepCardScrollView) rootView,
          endGuideline, layoutTod, startGuideline, stepHeaderImage, stepHeaderTitle,
          stepInfoDuration, stepInfoLabel);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
