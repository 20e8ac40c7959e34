/*
 * Wraps the views of the roadmap timeline waiting-step layout in typed fields. inflate builds the
 * layout, optionally adds it to a parent, then calls bind. bind resolves seven ids in order and
 * returns a filled instance, or throws naming the first id it could not find. The root must be a
 * GuidingStepCardScrollView.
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

/**
 * Holds final references only; nothing is looked up again after bind, so later changes to the view
 * tree are not reflected.
 */
public final class GuidingRoadmapV2TimelineItemStepWaitingLayoutBinding implements ViewBinding {
  @NonNull
  private final GuidingStepCardScrollView rootView;

  /**
   * The guidelines count as required views too: if either is absent from the layout, bind fails
   * just as it would for a text view.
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

  private GuidingRoadmapV2TimelineItemStepWaitingLayoutBinding(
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
  public static GuidingRoadmapV2TimelineItemStepWaitingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepWaitingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params.
    // Adding the view separately keeps the returned root the inflated view itself.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_item_step_waiting_layout, parent, false);
    // attachToParent true with a null parent throws on addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. If both layout_tod and step_info_label are
   * missing, only layout_tod appears in the message.
   */
  @NonNull
  public static GuidingRoadmapV2TimelineItemStepWaitingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layout_tod;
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
      TextView stepInfoDuration = rootView.findViewById(id);
      if (stepInfoDuration == null) {
        break missingId;
      }

      id = R.id.step_info_label;
      TextView stepInfoLabel = rootView.findViewById(id);
      if (stepInfoLabel == null) {
        break missingId;
      }

      // The cast to GuidingStepCardScrollView happens only after all lookups succeed, so a wrong
      // root type fails with ClassCastException instead of the missing-view error.
      return new GuidingRoadmapV2TimelineItemStepWaitingLayoutBinding(
          (GuidingStepCardScrollView) rootView, endGuideline, layoutTod, startGuideline,
          stepHeaderImage, stepHeaderTitle, stepInfoDuration, stepInfoLabel);
    }
    // id holds the last assigned lookup, which is the one that returned null, because the block
    // breaks right after each failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
