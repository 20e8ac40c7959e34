/*
 * Binds the partner timeline row, whose only required child is partners_layout, by inflating the
 * layout, checking that child in bind and storing both it and the LinearLayout root.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout partnersLayout;

  private RoadmapV2TimelineItemPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partnersLayout) {
    this.rootView = rootView;
    this.partnersLayout = partnersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Any attachment is done on
    // the next lines, which require a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemPartnerBinding bind(@NonNull View rootView) {
    int id = R.id.partners_layout;
    LinearLayout partnersLayout = rootView.findViewById(id);
    // With a single required view, a plain if replaces the labelled block used for multi-view
    // layouts, and the thrown message names partners_layout.
    if (partnersLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the given root is not a LinearLayout.
    return new RoadmapV2TimelineItemPartnerBinding((LinearLayout) rootView, partnersLayout);
  }
}
