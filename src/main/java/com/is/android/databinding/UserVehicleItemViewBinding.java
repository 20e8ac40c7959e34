/*
 * Binds user_vehicle_item_view, a LinearLayout whose single required child is a UserVehicleView;
 * inflate builds the tree, and bind either returns the binding or throws with the name of the
 * absent child.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.user.profile.UserVehicleView;

@SuppressWarnings("unchecked")
public final class UserVehicleItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserVehicleView vehicleView;

  private UserVehicleItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull UserVehicleView vehicleView) {
    this.rootView = rootView;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVehicleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVehicleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the addView below is the only attach and happens only when asked for.
    View root = inflater.inflate(R.layout.user_vehicle_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVehicleItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only name vehicleView.
      id = R.id.vehicleView;
      UserVehicleView vehicleView = (UserVehicleView) rootView.findViewById(id);
      if (vehicleView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws otherwise.
      return new UserVehicleItemViewBinding((LinearLayout) rootView, vehicleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
