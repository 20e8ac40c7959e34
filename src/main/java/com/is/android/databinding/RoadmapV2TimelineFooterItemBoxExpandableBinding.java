/*
 * Binds eight views of the roadmap_v2_timeline_footer_item_box_expandable layout: a
 * StopsExpandableLayout, a ConstraintLayout, three ImageViews and three TextViews. inflate
 * attaches the layout's views to a required parent and binds that parent as root, so getRoot
 * returns the caller's container. bind looks the ids up in a fixed order and throws, naming the
 * first that is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.StopsExpandableLayout;

import java.util.Objects;

public final class RoadmapV2TimelineFooterItemBoxExpandableBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the parent the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StopsExpandableLayout expandableLayout;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final ConstraintLayout headerCard;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleInfoIcon;

  private RoadmapV2TimelineFooterItemBoxExpandableBinding(@NonNull View rootView,
      @NonNull StopsExpandableLayout expandableLayout, @NonNull ImageView headerArrow,
      @NonNull ConstraintLayout headerCard, @NonNull ImageView headerIcon,
      @NonNull TextView headerText, @NonNull TextView headerValue, @NonNull TextView title,
      @NonNull ImageView titleInfoIcon) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.headerArrow = headerArrow;
    this.headerCard = headerCard;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.headerValue = headerValue;
    this.title = title;
    this.titleInfoIcon = titleInfoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemBoxExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent" before inflation, since the views need a
    // container to be attached to and searched in.
    Objects.requireNonNull(parent, "parent");
    // Each call appends another copy of the layout's views to parent. bind would then take the
    // first match for each id.
    inflater.inflate(R.layout.roadmap_v2_timeline_footer_item_box_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemBoxExpandableBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, id still names that view. For example, with header_card missing,
    // the message names header_card and header_icon onward are never looked up.
    missingId: {
      id = R.id.expandable_layout;
      StopsExpandableLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.header_arrow;
      ImageView headerArrow = rootView.findViewById(id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_card;
      ConstraintLayout headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_value;
      TextView headerValue = rootView.findViewById(id);
      if (headerValue == null) {
        break missingId;
      }

      // R.id.title is also looked up by other bindings, and findViewById returns the first match
      // under rootView. If parent already holds another view with this id, that view is the one
      // bound, and it must be a TextView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleInfoIcon;
      ImageView titleInfoIcon = rootView.findViewById(id);
      if (titleInfoIcon == null) {
        break missingId;
      }

      return new RoadmapV2TimelineFooterItemBoxExpandableBinding(rootView, expandableLayout,
          headerArrow, headerCard, headerIcon, headerText, headerValue, title, titleInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
