/*
 * Provides typed fields for the bikesharingstation_item layout: address, name, availability and
 * two generic text views, plus the LinearLayout and RelativeLayout containers that group them. The
 * inflate overloads create the tree and call bind. bind resolves all ten children in a fixed order
 * and either returns a fully populated binding or throws for the first id that is absent. The root
 * must be a LinearLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class BikesharingstationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bikesTxt;

  @NonNull
  public final RelativeLayout containerBikeAvailable;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final RelativeLayout containerPlacesAvailable;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView placesAvailable;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private BikesharingstationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView bikesTxt, @NonNull RelativeLayout containerBikeAvailable,
      @NonNull LinearLayout containerInfo, @NonNull LinearLayout containerItem,
      @NonNull RelativeLayout containerPlacesAvailable, @NonNull TextView name,
      @NonNull TextView placesAvailable, @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.address = address;
    this.bikesTxt = bikesTxt;
    this.containerBikeAvailable = containerBikeAvailable;
    this.containerInfo = containerInfo;
    this.containerItem = containerItem;
    this.containerPlacesAvailable = containerPlacesAvailable;
    this.name = name;
    this.placesAvailable = placesAvailable;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BikesharingstationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's container-dependent layout attributes are not applied, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikesharingstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies LayoutParams. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bikesharingstation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BikesharingstationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If both name and text2 are absent, id
    // already holds name when the block breaks, so text2 is never checked and never reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bikes_txt;
      TextView bikesTxt = rootView.findViewById(id);
      if (bikesTxt == null) {
        break missingId;
      }

      id = R.id.container_bike_available;
      RelativeLayout containerBikeAvailable = rootView.findViewById(id);
      if (containerBikeAvailable == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_item;
      LinearLayout containerItem = rootView.findViewById(id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.container_places_available;
      RelativeLayout containerPlacesAvailable = rootView.findViewById(id);
      if (containerPlacesAvailable == null) {
        break missingId;
      }

      // This id is shared in name with a common framework id, but only R.id.name from this
      // package's R class is used here.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.places_available;
      TextView placesAvailable = rootView.findViewById(id);
      if (placesAvailable == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Construction happens only after all ten lookups succeeded, so no field is ever null. The
      // cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BikesharingstationItemBinding((LinearLayout) rootView, address, bikesTxt,
          containerBikeAvailable, containerInfo, containerItem, containerPlacesAvailable, name,
          placesAvailable, text, text2);
    }
    // Every break leaves id set, because each assignment comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
