/*
 * Binds user_vehicule_update_view, the vehicle edit form: a RelativeLayout root with a chip group,
 * a colour label and three text input layouts for brand, make and seats. bind looks up five ids in
 * order and builds the binding only if all are present; otherwise it throws with the first absent
 * id. The fields reference is the root itself, so it and getRoot() return the same RelativeLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

@SuppressWarnings("unchecked")
public final class UserVehiculeUpdateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RelativeLayout fields;

  @NonNull
  public final TextView textVehicleColor;

  @NonNull
  public final TextInputLayout textinputlayoutVehicleBrand;

  @NonNull
  public final TextInputLayout textinputlayoutVehicleMake;

  @NonNull
  public final TextInputLayout textinputlayoutVehicleSeats;

  private UserVehiculeUpdateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull RelativeLayout fields,
      @NonNull TextView textVehicleColor,
      @NonNull TextInputLayout textinputlayoutVehicleBrand,
      @NonNull TextInputLayout textinputlayoutVehicleMake,
      @NonNull TextInputLayout textinputlayoutVehicleSeats) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.fields = fields;
    this.textVehicleColor = textVehicleColor;
    this.textinputlayoutVehicleBrand = textinputlayoutVehicleBrand;
    this.textinputlayoutVehicleMake = textinputlayoutVehicleMake;
    this.textinputlayoutVehicleSeats = textinputlayoutVehicleSeats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVehiculeUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVehiculeUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated RelativeLayout itself, which bind below
    // needs as its root.
    View root = inflater.inflate(R.layout.user_vehicule_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVehiculeUpdateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chipGroup is checked first, so a layout lacking both the chips and a text field reports
      // only chipGroup.
      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root view itself is the fields layout
      RelativeLayout fields = (RelativeLayout) rootView;

      // id changes here only after fields is taken from the root; that step does no lookup and
      // cannot break out, but a root that is not a RelativeLayout fails there with
      // ClassCastException rather than the missing-view message.
      id = R.id.text_vehicle_color;
      TextView textVehicleColor = (TextView) rootView.findViewById(id);
      if (textVehicleColor == null) {
        break missingId;
      }

      id = R.id.textinputlayout_vehicle_brand;
      TextInputLayout textinputlayoutVehicleBrand = (TextInputLayout) rootView.findViewById(id);
      if (textinputlayoutVehicleBrand == null) {
        break missingId;
      }

      id = R.id.textinputlayout_vehicle_make;
      TextInputLayout textinputlayoutVehicleMake = (TextInputLayout) rootView.findViewById(id);
      if (textinputlayoutVehicleMake == null) {
        break missingId;
      }

      // Seats is the last check; if only it is absent, the message names
      // textinputlayout_vehicle_seats.
      id = R.id.textinputlayout_vehicle_seats;
      TextInputLayout textinputlayoutVehicleSeats = (TextInputLayout) rootView.findViewById(id);
      if (textinputlayoutVehicleSeats == null) {
        break missingId;
      }

      return new UserVehiculeUpdateViewBinding((RelativeLayout) rootView, chipGroup, fields,
          textVehicleColor, textinputlayoutVehicleBrand, textinputlayoutVehicleMake,
          textinputlayoutVehicleSeats);
    }
    // getResourceName turns the id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
