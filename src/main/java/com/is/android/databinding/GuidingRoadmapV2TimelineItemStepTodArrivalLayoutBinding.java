/*
 * Holds typed references to the ten child views of a step card layout whose root is a
 * GuidingStepCardScrollView: two Guidelines, a ConstraintLayout, three ImageViews, one plain View
 * and three TextViews. Inflation and binding follow a single path: inflate builds the tree, then
 * bind resolves each id in turn and either returns an instance holding all of them or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance never points at a partial set of views.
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

public final class GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding implements ViewBinding {
  @NonNull
  private final GuidingStepCardScrollView rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ConstraintLayout layoutTod;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView stepHeaderImage;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textOperator;

  private GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding(
      @NonNull GuidingStepCardScrollView rootView, @NonNull Guideline endGuideline,
      @NonNull ImageView imageOperator, @NonNull ConstraintLayout layoutTod,
      @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
      @NonNull Guideline startGuideline, @NonNull ImageView stepHeaderImage,
      @NonNull TextView stepHeaderTitle, @NonNull TextView textMode, @NonNull TextView textOperator) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.imageOperator = imageOperator;
    this.layoutTod = layoutTod;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.startGuideline = startGuideline;
    this.stepHeaderImage = stepHeaderImage;
    this.stepHeaderTitle = stepHeaderTitle;
    this.textMode = textMode;
    this.textOperator = textOperator;
  }

  @Override
  @NonNull
  public GuidingStepCardScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no layout params come from a container; the
    // caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; passing the parent only shapes the root's
    // layout params, and addView then attaches it when asked. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_item_step_tod_arrival_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field-name order; because the block exits at the first null, a layout lacking
    // several ids reports only the earliest one, for example image_operator before text_mode.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.image_operator;
      ImageView imageOperator = rootView.findViewById(id);
      if (imageOperator == null) {
        break missingId;
      }

      id = R.id.layout_tod;
      // findViewById searches the root and all its descendants, so this container can sit at any
      // depth, and the other views are found whether or not they are inside it.
      ConstraintLayout layoutTod = rootView.findViewById(id);
      if (layoutTod == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      // Each typed assignment casts the found view, so a view of the wrong class under a matching
      // id throws ClassCastException instead of breaking out.
      ImageView moreInfoButton = rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.moreInfoClickZone;
      View moreInfoClickZone = rootView.findViewById(id);
      if (moreInfoClickZone == null) {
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

      id = R.id.text_mode;
      TextView textMode = rootView.findViewById(id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextView textOperator = rootView.findViewById(id);
      if (textOperator == null) {
        break missingId;
      }

      // The root is cast last, after all ten lookups, and throws ClassCastException if the
      // layout's root is not a GuidingStepCardScrollView.
      return new GuidingRoadmapV2TimelineItemStepTodArrivalLayoutBinding((GuidingStepCardScrollView) rootView,
          endGuideline, imageOperator, layoutTod, moreInfoButton, moreInfoClickZone, startGuideline,
          stepHeaderImage, stepHeaderTitle, textMode, textOperator);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
