/*
 * Binds the twelve child views of the favorites_lines_item_line layout, whose root is a
 * LinearLayout, to public fields for use by list rows. inflate builds the hierarchy, either
 * detached or attached to a given parent, and hands its root to bind. bind checks each id in turn
 * and either returns a binding holding all twelve views or throws, naming the first id that is
 * absent. Custom widgets such as LineIconViewV2 and ModeIconView are looked up exactly like
 * platform views, so the layout must declare those classes under these ids.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconViewV2;
import com.is.android.components.view.ModeIconView;

public final class FavoritesLinesItemLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disruptionIcon;

  @NonNull
  public final LinearLayout disruptionsLayout;

  @NonNull
  public final FrameLayout favoriteHeader;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LineIconViewV2 lineIconView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ModeIconView modeIconView;

  @NonNull
  public final ImageView monitoringIcon;

  @NonNull
  public final TextView monitoringLabel;

  @NonNull
  public final LinearLayout monitoringsLayout;

  /**
   * Typed as TextView, so the element with id schedules_layout must be a TextView or a subclass,
   * or the lookup in bind fails.
   */
  @NonNull
  public final TextView schedulesLayout;

  @NonNull
  public final TextView stopName;

  /**
   * Private, so only bind creates instances, after all twelve lookups have succeeded.
   */
  private FavoritesLinesItemLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disruptionIcon, @NonNull LinearLayout disruptionsLayout,
      @NonNull FrameLayout favoriteHeader, @NonNull LinearLayout header,
      @NonNull LineIconViewV2 lineIconView, @NonNull ImageView menu,
      @NonNull ModeIconView modeIconView, @NonNull ImageView monitoringIcon,
      @NonNull TextView monitoringLabel, @NonNull LinearLayout monitoringsLayout,
      @NonNull TextView schedulesLayout, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.disruptionIcon = disruptionIcon;
    this.disruptionsLayout = disruptionsLayout;
    this.favoriteHeader = favoriteHeader;
    this.header = header;
    this.lineIconView = lineIconView;
    this.menu = menu;
    this.modeIconView = modeIconView;
    this.monitoringIcon = monitoringIcon;
    this.monitoringLabel = monitoringLabel;
    this.monitoringsLayout = monitoringsLayout;
    this.schedulesLayout = schedulesLayout;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesLinesItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesLinesItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root itself is returned and passed to bind. The parent,
    // when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.favorites_lines_item_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesLinesItemLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disruption_icon;
      // The assignment casts the result to the local's type, so a view with the right id but the
      // wrong class throws ClassCastException rather than the missing-view error below.
      ImageView disruptionIcon = rootView.findViewById(id);
      if (disruptionIcon == null) {
        break missingId;
      }

      id = R.id.disruptions_layout;
      LinearLayout disruptionsLayout = rootView.findViewById(id);
      if (disruptionsLayout == null) {
        break missingId;
      }

      id = R.id.favorite_header;
      FrameLayout favoriteHeader = rootView.findViewById(id);
      if (favoriteHeader == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line_icon_view;
      // Custom view classes go through the same lookup and null check as platform widgets.
      LineIconViewV2 lineIconView = rootView.findViewById(id);
      if (lineIconView == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mode_icon_view;
      ModeIconView modeIconView = rootView.findViewById(id);
      if (modeIconView == null) {
        break missingId;
      }

      id = R.id.monitoring_icon;
      ImageView monitoringIcon = rootView.findViewById(id);
      if (monitoringIcon == null) {
        break missingId;
      }

      id = R.id.monitoring_label;
      TextView monitoringLabel = rootView.findViewById(id);
      if (monitoringLabel == null) {
        break missingId;
      }

      id = R.id.monitorings_layout;
      LinearLayout monitoringsLayout = rootView.findViewById(id);
      if (monitoringsLayout == null) {
        break missingId;
      }

      id = R.id.schedules_layout;
      TextView schedulesLayout = rootView.findViewById(id);
      if (schedulesLayout == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = rootView.findViewById(id);
      if (stopName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FavoritesLinesItemLineBinding((LinearLayout) rootView, disruptionIcon,
          disruptionsLayout, favoriteHeader, header, lineIconView, menu, modeIconView,
          monitoringIcon, monitoringLabel, monitoringsLayout, schedulesLayout, stopName);
    }
    // If disruption_icon and disruptions_layout are found but favorite_header is missing, id holds
    // R.id.favorite_header here and the nine later ids are never looked up. Only that one resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
