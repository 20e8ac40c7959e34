/*
 * Binds the park_item layout: a LinearLayout root holding nine views, namely text views for city,
 * name, informations, places available and its title, a realtime image, and three containers.
 * inflate creates the tree and passes its root to bind, which resolves the nine ids in a fixed
 * order. The fields are final and set only by the private constructor, so a binding exists only
 * once all nine views are found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ParkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout containerId;

  @NonNull
  public final LinearLayout containerModes;

  @NonNull
  public final RelativeLayout containerPlacesAvailable;

  @NonNull
  public final TextView informations;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView placesAvailable;

  /**
   * Typed as AppCompatImageView, so the view with id realtime must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView realtime;

  @NonNull
  public final TextView titlePlaces;

  private ParkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout containerId, @NonNull LinearLayout containerModes,
      @NonNull RelativeLayout containerPlacesAvailable, @NonNull TextView informations,
      @NonNull TextView name, @NonNull TextView placesAvailable,
      @NonNull AppCompatImageView realtime, @NonNull TextView titlePlaces) {
    this.rootView = rootView;
    this.city = city;
    this.containerId = containerId;
    this.containerModes = containerModes;
    this.containerPlacesAvailable = containerPlacesAvailable;
    this.informations = informations;
    this.name = name;
    this.placesAvailable = placesAvailable;
    this.realtime = realtime;
    this.titlePlaces = titlePlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.park_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the
    // one-argument overload passes null and false, so it leaves the view detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can report which view was
    // absent; if both name and realtime are missing, only name is reported because the block is
    // left at the first failure.
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.container_id;
      LinearLayout containerId = rootView.findViewById(id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.container_modes;
      LinearLayout containerModes = rootView.findViewById(id);
      if (containerModes == null) {
        break missingId;
      }

      id = R.id.container_places_available;
      RelativeLayout containerPlacesAvailable = rootView.findViewById(id);
      if (containerPlacesAvailable == null) {
        break missingId;
      }

      id = R.id.informations;
      TextView informations = rootView.findViewById(id);
      if (informations == null) {
        break missingId;
      }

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

      id = R.id.realtime;
      // findViewById is generic, so a view with this id but another type throws ClassCastException
      // here rather than returning null.
      AppCompatImageView realtime = rootView.findViewById(id);
      if (realtime == null) {
        break missingId;
      }

      id = R.id.titlePlaces;
      TextView titlePlaces = rootView.findViewById(id);
      if (titlePlaces == null) {
        break missingId;
      }

      return new ParkItemBinding((LinearLayout) rootView, city, containerId, containerModes,
          containerPlacesAvailable, informations, name, placesAvailable, realtime, titlePlaces);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
