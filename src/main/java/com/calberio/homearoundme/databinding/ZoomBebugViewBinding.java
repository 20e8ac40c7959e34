/*
 * Binds the zoom debug card layout to typed view fields: ten TextViews, one inner ConstraintLayout
 * and the card itself. inflate loads the layout and passes its root to bind. bind finds each child
 * by id and builds the binding through the private constructor, or throws with the name of the
 * first id that is absent. The root must be a MaterialCardView, because it is cast and stored both
 * as rootView, returned by getRoot, and as zoomDebugCard.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;

/**
 * Each field is set once by the private constructor, and bind only calls it after every lookup has
 * returned non-null, so all fields are non-null.
 */
public final class ZoomBebugViewBinding implements ViewBinding {
  /**
   * Same object as zoomDebugCard; getRoot returns it as the typed MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView nbItems;

  @NonNull
  public final TextView nbItemsOnBounds;

  @NonNull
  public final TextView nbItemsOnBoundsValue;

  @NonNull
  public final TextView nbItemsOnMap;

  @NonNull
  public final TextView nbItemsOnMapValue;

  @NonNull
  public final TextView nbItemsValue;

  @NonNull
  public final ConstraintLayout zoomDebug;

  /**
   * Taken from the root by a cast in bind, not found by id, so it always equals getRoot().
   */
  @NonNull
  public final MaterialCardView zoomDebugCard;

  @NonNull
  public final TextView zoomLevel;

  @NonNull
  public final TextView zoomLevelLabel;

  @NonNull
  public final TextView zoomLevelToRequest;

  @NonNull
  public final TextView zoomLevelToRequestValue;

  /**
   * Reachable only through bind, which supplies all thirteen views after checking the ones found
   * by id.
   */
  private ZoomBebugViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView nbItems,
      @NonNull TextView nbItemsOnBounds, @NonNull TextView nbItemsOnBoundsValue,
      @NonNull TextView nbItemsOnMap, @NonNull TextView nbItemsOnMapValue,
      @NonNull TextView nbItemsValue, @NonNull ConstraintLayout zoomDebug,
      @NonNull MaterialCardView zoomDebugCard, @NonNull TextView zoomLevel,
      @NonNull TextView zoomLevelLabel, @NonNull TextView zoomLevelToRequest,
      @NonNull TextView zoomLevelToRequestValue) {
    this.rootView = rootView;
    this.nbItems = nbItems;
    this.nbItemsOnBounds = nbItemsOnBounds;
    this.nbItemsOnBoundsValue = nbItemsOnBoundsValue;
    this.nbItemsOnMap = nbItemsOnMap;
    this.nbItemsOnMapValue = nbItemsOnMapValue;
    this.nbItemsValue = nbItemsValue;
    this.zoomDebug = zoomDebug;
    this.zoomDebugCard = zoomDebugCard;
    this.zoomLevel = zoomLevel;
    this.zoomLevelLabel = zoomLevelLabel;
    this.zoomLevelToRequest = zoomLevelToRequest;
    this.zoomLevelToRequestValue = zoomLevelToRequestValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no parent layout params are used when inflating and the view is not
   * attached anywhere.
   */
  @NonNull
  public static ZoomBebugViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomBebugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; when attachToParent is true, the root is attached by addView afterwards.
    View root = inflater.inflate(R.layout.zoom_bebug_view, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomBebugViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.nb_items;
      TextView nbItems = rootView.findViewById(id);
      if (nbItems == null) {
        break missingId;
      }

      id = R.id.nb_items_on_bounds;
      TextView nbItemsOnBounds = rootView.findViewById(id);
      if (nbItemsOnBounds == null) {
        break missingId;
      }

      id = R.id.nb_items_on_bounds_value;
      TextView nbItemsOnBoundsValue = rootView.findViewById(id);
      if (nbItemsOnBoundsValue == null) {
        break missingId;
      }

      id = R.id.nb_items_on_map;
      TextView nbItemsOnMap = rootView.findViewById(id);
      if (nbItemsOnMap == null) {
        break missingId;
      }

      id = R.id.nb_items_on_map_value;
      TextView nbItemsOnMapValue = rootView.findViewById(id);
      if (nbItemsOnMapValue == null) {
        break missingId;
      }

      id = R.id.nb_items_value;
      TextView nbItemsValue = rootView.findViewById(id);
      if (nbItemsValue == null) {
        break missingId;
      }

      id = R.id.zoom_debug;
      ConstraintLayout zoomDebug = rootView.findViewById(id);
      if (zoomDebug == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException when the root is some other view type, before
      // zoom_level is searched.
      MaterialCardView zoomDebugCard = (MaterialCardView) rootView;

      id = R.id.zoom_level;
      TextView zoomLevel = rootView.findViewById(id);
      if (zoomLevel == null) {
        break missingId;
      }

      id = R.id.zoom_level_label;
      TextView zoomLevelLabel = rootView.findViewById(id);
      if (zoomLevelLabel == null) {
        break missingId;
      }

      id = R.id.zoom_level_to_request;
      TextView zoomLevelToRequest = rootView.findViewById(id);
      if (zoomLevelToRequest == null) {
        break missingId;
      }

      id = R.id.zoom_level_to_request_value;
      TextView zoomLevelToRequestValue = rootView.findViewById(id);
      if (zoomLevelToRequestValue == null) {
        break missingId;
      }

      // The same cast root is passed again as rootView, so getRoot and zoomDebugCard share one
      // instance.
      return new ZoomBebugViewBinding((MaterialCardView) rootView, nbItems, nbItemsOnBounds,
          nbItemsOnBoundsValue, nbItemsOnMap, nbItemsOnMapValue, nbItemsValue, zoomDebug,
          zoomDebugCard, zoomLevel, zoomLevelLabel, zoomLevelToRequest, zoomLevelToRequestValue);
    }
    // id holds the last id tried, which is the missing one; getResourceName gives its
    // package:type/name form, so a missing zoom_level view reports a name ending in id/zoom_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
