/*
 * Binds three map action image buttons that the generic_map_basic_actions_layout layout places
 * straight into a caller's container, so the binding's root is that container rather than a view
 * of its own. inflate is the only way shown to create it from the layout. The parent is required,
 * the layout is inflated into it, and bind then searches the whole parent for the three ids.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

public final class GenericMapBasicActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton mapCenterToLocation;

  @NonNull
  public final ImageButton mapCenterToPoint;

  @NonNull
  public final ImageButton mapSatellite;

  private GenericMapBasicActionsLayoutBinding(@NonNull View rootView,
      @NonNull ImageButton mapCenterToLocation, @NonNull ImageButton mapCenterToPoint,
      @NonNull ImageButton mapSatellite) {
    this.rootView = rootView;
    this.mapCenterToLocation = mapCenterToLocation;
    this.mapCenterToPoint = mapCenterToPoint;
    this.mapSatellite = mapSatellite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMapBasicActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", because the layout is
    // inflated into parent and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.generic_map_basic_actions_layout, parent);
    // bind gets the parent, not the inflated content, so getRoot later returns parent. The lookups
    // cover all of parent's children, including any added before this call.
    return bind(parent);
  }

  @NonNull
  public static GenericMapBasicActionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.map_center_to_location;
      ImageButton mapCenterToLocation = rootView.findViewById(id);
      if (mapCenterToLocation == null) {
        break missingId;
      }

      id = R.id.map_center_to_point;
      ImageButton mapCenterToPoint = rootView.findViewById(id);
      if (mapCenterToPoint == null) {
        break missingId;
      }

      id = R.id.map_satellite;
      ImageButton mapSatellite = rootView.findViewById(id);
      if (mapSatellite == null) {
        break missingId;
      }

      return new GenericMapBasicActionsLayoutBinding(rootView, mapCenterToLocation, mapCenterToPoint,
          mapSatellite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
