/*
 * Binds the fourteen views of the favorites_next_departures_v2_generic_item layout, whose root is
 * a ConstraintLayout, to public fields. The inflate overloads create the hierarchy and pass its
 * root to bind. bind looks up every id in a fixed order and builds the binding only if none is
 * missing; otherwise it throws, naming the first absent id. Besides visible widgets, the required
 * set includes two Barrier helpers and a Group, so the layout must keep those helper elements
 * under these ids too.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.layouts.LineInfoLayout;
import com.is.android.components.view.ModeIconView;

public final class FavoritesNextDeparturesV2GenericItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that lay out against the views they reference and draw
   * nothing, yet bind still requires them to be present.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView cityStopArea;

  /**
   * Declared as a plain View, so any view class with id divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteStopArea;

  @NonNull
  public final LineInfoLayout lineInfoLayout;

  @NonNull
  public final AppCompatImageButton menu;

  @NonNull
  public final ModeIconView modeIconView;

  @NonNull
  public final LinearLayout realtimeLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * affects several views at once.
   */
  @NonNull
  public final Group showScheduleGroup;

  @NonNull
  public final TextView showSchedules;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView toValue;

  /**
   * Private, so only bind creates instances, after checking that each of the fourteen views
   * exists.
   */
  private FavoritesNextDeparturesV2GenericItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull TextView cityStopArea,
      @NonNull View divider, @NonNull ImageView favoriteStopArea,
      @NonNull LineInfoLayout lineInfoLayout, @NonNull AppCompatImageButton menu,
      @NonNull ModeIconView modeIconView, @NonNull LinearLayout realtimeLayout,
      @NonNull Group showScheduleGroup, @NonNull TextView showSchedules, @NonNull TextView stopName,
      @NonNull TextView toLabel, @NonNull TextView toValue) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.cityStopArea = cityStopArea;
    this.divider = divider;
    this.favoriteStopArea = favoriteStopArea;
    this.lineInfoLayout = lineInfoLayout;
    this.menu = menu;
    this.modeIconView = modeIconView;
    this.realtimeLayout = realtimeLayout;
    this.showScheduleGroup = showScheduleGroup;
    this.showSchedules = showSchedules;
    this.stopName = stopName;
    this.toLabel = toLabel;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesNextDeparturesV2GenericItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesNextDeparturesV2GenericItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root, not the parent, is returned for bind, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.favorites_next_departures_v2_generic_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesNextDeparturesV2GenericItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier2;
      // Each lookup casts to the local's type, so a view of the wrong class under this id throws
      // ClassCastException instead of the missing-view exception below.
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.cityStopArea;
      TextView cityStopArea = rootView.findViewById(id);
      if (cityStopArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoriteStopArea;
      ImageView favoriteStopArea = rootView.findViewById(id);
      if (favoriteStopArea == null) {
        break missingId;
      }

      id = R.id.line_info_layout;
      LineInfoLayout lineInfoLayout = rootView.findViewById(id);
      if (lineInfoLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mode_icon_view;
      ModeIconView modeIconView = rootView.findViewById(id);
      if (modeIconView == null) {
        break missingId;
      }

      id = R.id.realtime_layout;
      LinearLayout realtimeLayout = rootView.findViewById(id);
      if (realtimeLayout == null) {
        break missingId;
      }

      id = R.id.showScheduleGroup;
      Group showScheduleGroup = rootView.findViewById(id);
      if (showScheduleGroup == null) {
        break missingId;
      }

      id = R.id.showSchedules;
      TextView showSchedules = rootView.findViewById(id);
      if (showSchedules == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = rootView.findViewById(id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = rootView.findViewById(id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.to_value;
      TextView toValue = rootView.findViewById(id);
      if (toValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FavoritesNextDeparturesV2GenericItemBinding((ConstraintLayout) rootView, barrier2,
          barrier3, cityStopArea, divider, favoriteStopArea, lineInfoLayout, menu, modeIconView,
          realtimeLayout, showScheduleGroup, showSchedules, stopName, toLabel, toValue);
    }
    // id still holds the first failed lookup. If barrier2 and barrier3 exist but cityStopArea does
    // not, the message names cityStopArea and the eleven later ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
