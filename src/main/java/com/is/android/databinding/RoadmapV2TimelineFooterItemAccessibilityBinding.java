/*
 * Holds the LinearLayout root and six child views of the
 * roadmap_v2_timeline_footer_item_accessibility layout: four TextViews and two LinearLayouts.
 * inflate creates a separate root view and optionally adds it to a parent. bind then reads the
 * children from that root. bind requires every id to be present; otherwise it throws, naming the
 * first absent one.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineFooterItemAccessibilityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind casts the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessibilityCaptionAssist;

  @NonNull
  public final TextView accessibilityCaptionAssistResa;

  @NonNull
  public final TextView accessibilityPhone;

  @NonNull
  public final LinearLayout busTipsLayout;

  @NonNull
  public final LinearLayout infoMobiLayout;

  @NonNull
  public final TextView title;

  private RoadmapV2TimelineFooterItemAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilityCaptionAssist,
      @NonNull TextView accessibilityCaptionAssistResa,
      @NonNull TextView accessibilityPhone, @NonNull LinearLayout busTipsLayout,
      @NonNull LinearLayout infoMobiLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.accessibilityCaptionAssist = accessibilityCaptionAssist;
    this.accessibilityCaptionAssistResa = accessibilityCaptionAssistResa;
    this.accessibilityPhone = accessibilityPhone;
    this.busTipsLayout = busTipsLayout;
    this.infoMobiLayout = infoMobiLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemAccessibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // parameters. Attaching is left to the step below, and the returned view is the layout's own
    // root.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_footer_item_accessibility, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in field order. The first null result leaves id set to that view's id for the
    // message below.
    missingId: {
      id = R.id.accessibilityCaptionAssist;
      TextView accessibilityCaptionAssist = rootView.findViewById(id);
      if (accessibilityCaptionAssist == null) {
        break missingId;
      }

      id = R.id.accessibilityCaptionAssistResa;
      TextView accessibilityCaptionAssistResa = rootView.findViewById(id);
      if (accessibilityCaptionAssistResa == null) {
        break missingId;
      }

      id = R.id.accessibilityPhone;
      TextView accessibilityPhone = rootView.findViewById(id);
      if (accessibilityPhone == null) {
        break missingId;
      }

      id = R.id.busTipsLayout;
      LinearLayout busTipsLayout = rootView.findViewById(id);
      if (busTipsLayout == null) {
        break missingId;
      }

      id = R.id.infoMobiLayout;
      LinearLayout infoMobiLayout = rootView.findViewById(id);
      if (infoMobiLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException even if all six ids are found.
      return new RoadmapV2TimelineFooterItemAccessibilityBinding((LinearLayout) rootView,
          accessibilityCaptionAssist, accessibilityCaptionAssistResa, accessibilityPhone,
          busTipsLayout, infoMobiLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
