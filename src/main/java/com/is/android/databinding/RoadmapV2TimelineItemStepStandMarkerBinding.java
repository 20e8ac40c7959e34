/*
 * Wraps the views of the roadmap_v2_timeline_item_step_stand_marker layout, a RelativeLayout root
 * holding two image views and a text view, so callers read them as final fields instead of looking
 * each one up. Both inflate overloads end in bind, which resolves every child by id and builds the
 * instance through the private constructor. A holder is therefore only obtained with all three
 * views present.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemStepStandMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView stepMarkerImg;

  @NonNull
  public final AppCompatTextView text;

  private RoadmapV2TimelineItemStepStandMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull AppCompatImageView stepMarkerImg,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.img = img;
    this.stepMarkerImg = stepMarkerImg;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemStepStandMarkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepStandMarkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so a given parent only supplies
    // layout params to the root. The addView below does the actual attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_step_stand_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemStepStandMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves the id
    // of the first missing view for the error message below.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.step_marker_img;
      AppCompatImageView stepMarkerImg = (AppCompatImageView) rootView.findViewById(id);
      if (stepMarkerImg == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new RoadmapV2TimelineItemStepStandMarkerBinding((RelativeLayout) rootView, img,
          stepMarkerImg, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
