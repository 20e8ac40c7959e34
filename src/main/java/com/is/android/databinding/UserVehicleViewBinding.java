/*
 * Binds user_vehicle_view, a LinearLayout holding a title row with an add button, a title text and
 * a container for vehicle entries. bind checks four child ids in order and throws with the first
 * one absent; itemUserOneVehicle is not looked up but reuses the root, so that field and getRoot()
 * return the same object.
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

@SuppressWarnings("unchecked")
public final class UserVehicleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addVehicleTitleLayout;

  @NonNull
  public final AppCompatImageView buttonAddVehicle;

  @NonNull
  public final LinearLayout itemUserOneVehicle;

  @NonNull
  public final TextView textviewTitleVehicles;

  @NonNull
  public final LinearLayout viewVehicles;

  private UserVehicleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addVehicleTitleLayout,
      @NonNull AppCompatImageView buttonAddVehicle,
      @NonNull LinearLayout itemUserOneVehicle,
      @NonNull TextView textviewTitleVehicles,
      @NonNull LinearLayout viewVehicles) {
    this.rootView = rootView;
    this.addVehicleTitleLayout = addVehicleTitleLayout;
    this.buttonAddVehicle = buttonAddVehicle;
    this.itemUserOneVehicle = itemUserOneVehicle;
    this.textviewTitleVehicles = textviewTitleVehicles;
    this.viewVehicles = viewVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVehicleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVehicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the layout params; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_vehicle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVehicleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_vehicle_title_layout;
      RelativeLayout addVehicleTitleLayout = (RelativeLayout) rootView.findViewById(id);
      if (addVehicleTitleLayout == null) {
        break missingId;
      }

      id = R.id.button_add_vehicle;
      AppCompatImageView buttonAddVehicle = (AppCompatImageView) rootView.findViewById(id);
      if (buttonAddVehicle == null) {
        break missingId;
      }

      // The root view itself is the item_user_one_vehicle layout
      LinearLayout itemUserOneVehicle = (LinearLayout) rootView;

      // id still holds R.id.button_add_vehicle across the root reuse above, which does no harm
      // because that step cannot break out of the block.
      id = R.id.textview_title_vehicles;
      TextView textviewTitleVehicles = (TextView) rootView.findViewById(id);
      if (textviewTitleVehicles == null) {
        break missingId;
      }

      id = R.id.view_vehicles;
      // view_vehicles is fetched as a LinearLayout; if that id belongs to another view type, the
      // cast throws before the null check.
      LinearLayout viewVehicles = (LinearLayout) rootView.findViewById(id);
      if (viewVehicles == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the root goes through the same LinearLayout cast
      // already applied for itemUserOneVehicle.
      return new UserVehicleViewBinding((LinearLayout) rootView, addVehicleTitleLayout,
          buttonAddVehicle, itemUserOneVehicle, textviewTitleVehicles, viewVehicles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
