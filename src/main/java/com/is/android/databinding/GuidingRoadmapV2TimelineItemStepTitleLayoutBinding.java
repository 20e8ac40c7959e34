/*
 * Holds typed references to the views of one step title layout: a ConstraintLayout root with two
 * ImageViews and two TextViews. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by resource id, throws if any is absent, and wraps the root and
 * children in a new instance that getRoot then exposes.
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
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GuidingRoadmapV2TimelineItemStepTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final TextView stepMode;

  @NonNull
  public final ImageView stepOverflow;

  @NonNull
  public final TextView stepTitle;

  private GuidingRoadmapV2TimelineItemStepTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineIcon, @NonNull TextView stepMode, @NonNull ImageView stepOverflow,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.lineIcon = lineIcon;
    this.stepMode = stepMode;
    this.stepOverflow = stepOverflow;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attachment is left to addView below; attachToParent true with a null parent therefore throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.guiding_roadmap_v2_timeline_item_step_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingRoadmapV2TimelineItemStepTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lineIcon;
      ImageView lineIcon = rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.step_mode;
      TextView stepMode = rootView.findViewById(id);
      if (stepMode == null) {
        break missingId;
      }

      id = R.id.step_overflow;
      ImageView stepOverflow = rootView.findViewById(id);
      if (stepOverflow == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new GuidingRoadmapV2TimelineItemStepTitleLayoutBinding((ConstraintLayout) rootView,
          lineIcon, stepMode, stepOverflow, stepTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null;
    // getResourceName turns it into a full name such as package:id/step_mode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
