/*
 * Wraps one vehicle row of user_vehicle_item, a ConstraintLayout with four images (places, vehicle
 * picture, colour swatch, selection mark) and four texts (available places, brand, model, colour
 * name). inflate creates the tree and hands its root to bind, which looks up the eight children by
 * id in a fixed order and returns a binding only if every lookup succeeds. The binding keeps no
 * state beyond these final references.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

@SuppressWarnings("unchecked")
public final class UserVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlaces;

  @NonNull
  public final ImageView imageVehicle;

  @NonNull
  public final ImageView ivVehicleColor;

  @NonNull
  public final ImageView selectedCar;

  @NonNull
  public final TextView textAvailablePlaces;

  @NonNull
  public final TextView textVehicleBrand;

  @NonNull
  public final TextView textVehicleModel;

  @NonNull
  public final TextView tvVehicleColor;

  private UserVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlaces, @NonNull ImageView imageVehicle,
      @NonNull ImageView ivVehicleColor, @NonNull ImageView selectedCar,
      @NonNull TextView textAvailablePlaces, @NonNull TextView textVehicleBrand,
      @NonNull TextView textVehicleModel, @NonNull TextView tvVehicleColor) {
    this.rootView = rootView;
    this.imagePlaces = imagePlaces;
    this.imageVehicle = imageVehicle;
    this.ivVehicleColor = ivVehicleColor;
    this.selectedCar = selectedCar;
    this.textAvailablePlaces = textAvailablePlaces;
    this.textVehicleBrand = textVehicleBrand;
    this.textVehicleModel = textVehicleModel;
    this.tvVehicleColor = tvVehicleColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the inflated root itself rather than
    // parent; attaching depends only on the caller's flag below.
    View root = inflater.inflate(R.layout.user_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVehicleItemBinding bind(@NonNull View rootView) {
    // Lookups run top to bottom: image_places, image_vehicle, iv_vehicle_color, selected_car, then
    // the four text views. Only the first absent one is reported, because its break skips all
    // later checks.
    int id;
    missingId: {
      id = R.id.image_places;
      ImageView imagePlaces = (ImageView) rootView.findViewById(id);
      if (imagePlaces == null) {
        break missingId;
      }

      id = R.id.image_vehicle;
      ImageView imageVehicle = (ImageView) rootView.findViewById(id);
      if (imageVehicle == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_color;
      ImageView ivVehicleColor = (ImageView) rootView.findViewById(id);
      if (ivVehicleColor == null) {
        break missingId;
      }

      id = R.id.selected_car;
      ImageView selectedCar = (ImageView) rootView.findViewById(id);
      if (selectedCar == null) {
        break missingId;
      }

      id = R.id.text_available_places;
      TextView textAvailablePlaces = (TextView) rootView.findViewById(id);
      if (textAvailablePlaces == null) {
        break missingId;
      }

      id = R.id.text_vehicle_brand;
      TextView textVehicleBrand = (TextView) rootView.findViewById(id);
      if (textVehicleBrand == null) {
        break missingId;
      }

      id = R.id.text_vehicle_model;
      TextView textVehicleModel = (TextView) rootView.findViewById(id);
      if (textVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_color;
      TextView tvVehicleColor = (TextView) rootView.findViewById(id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups returned a view, so each field passed on is
      // non-null, as its annotation states.
      return new UserVehicleItemBinding((ConstraintLayout) rootView, imagePlaces, imageVehicle,
          ivVehicleColor, selectedCar, textAvailablePlaces, textVehicleBrand, textVehicleModel,
          tvVehicleColor);
    }
    // Failure surfaces as a NullPointerException carrying the resource name of the view not found;
    // for example, when only the last lookup fails, the name ends in tv_vehicle_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
