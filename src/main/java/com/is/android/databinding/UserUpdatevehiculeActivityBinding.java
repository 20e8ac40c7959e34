/*
 * Holds typed references to the views of user_updatevehicule_activity: the ConstraintLayout root,
 * an app bar, a toolbar, a delete button and a vehicle-editing view. The inflate overloads build
 * the view tree and pass its root to bind, which resolves each child by id and builds the instance
 * only when all four are found. Callers reach the tree through getRoot() and the public fields.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.is.android.R;
import com.is.android.views.user.profile.UserVehiculeUpdateView;

@SuppressWarnings("unchecked")
public final class UserUpdatevehiculeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonDeleteVehicle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserVehiculeUpdateView vehicleView;

  private UserUpdatevehiculeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonDeleteVehicle,
      @NonNull Toolbar toolbar, @NonNull UserVehiculeUpdateView vehicleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonDeleteVehicle = buttonDeleteVehicle;
    this.toolbar = toolbar;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpdatevehiculeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdatevehiculeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent build the layout params; the actual
    // attach is the addView below. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.user_updatevehicule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpdatevehiculeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view id being looked up at each step, so when a lookup returns null the break
    // leaves it naming that first missing view; for example, with no toolbar in the layout, id is
    // R.id.toolbar when control reaches the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_delete_vehicle;
      Button buttonDeleteVehicle = (Button) rootView.findViewById(id);
      if (buttonDeleteVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicleView;
      UserVehiculeUpdateView vehicleView = (UserVehiculeUpdateView) rootView.findViewById(id);
      if (vehicleView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new UserUpdatevehiculeActivityBinding((ConstraintLayout) rootView, appBarLayout,
          buttonDeleteVehicle, toolbar, vehicleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
