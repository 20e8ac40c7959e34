/*
 * Holds typed references to the views of the roadmap_v2_timeline_item_feedback layout: two
 * MaterialButtons, a title, a ConstraintLayout and its three Guidelines, all under a LinearLayout
 * root. inflate inflates the layout and calls bind. bind finds each view by ID and throws at the
 * first missing one, so a returned binding has all seven fields set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class RoadmapV2TimelineItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guidelineVerticalInCenter;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private RoadmapV2TimelineItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonNo, @NonNull MaterialButton buttonYes,
      @NonNull Guideline endGuideline, @NonNull Guideline guidelineVerticalInCenter,
      @NonNull ConstraintLayout layoutFeedback, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.endGuideline = endGuideline;
    this.guidelineVerticalInCenter = guidelineVerticalInCenter;
    this.layoutFeedback = layoutFeedback;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that was not found,
    // for the message below.
    missingId: {
      id = R.id.button_no;
      MaterialButton buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      MaterialButton buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_in_center;
      Guideline guidelineVerticalInCenter = rootView.findViewById(id);
      if (guidelineVerticalInCenter == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      // Last lookup; a type mismatch on any of these assignments raises a ClassCastException, not
      // the missing-view error.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RoadmapV2TimelineItemFeedbackBinding((LinearLayout) rootView, buttonNo, buttonYes,
          endGuideline, guidelineVerticalInCenter, layoutFeedback, startGuideline, title);
    }
    // Example: if guideline_vertical_in_center is missing, button_no, button_yes and endGuideline
    // were found and id holds that guideline's ID. getResourceName turns it into a name of the
    // form package:id/guideline_vertical_in_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
