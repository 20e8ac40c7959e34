/*
 * Wraps one schedules_locality_item view and exposes its name text and menu icon as typed final
 * fields. An instance can be obtained only through inflate or bind. bind confirms both children
 * exist before it constructs the object, so neither field is ever null.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class SchedulesLocalityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView localityMenu;

  @NonNull
  public final TextView localityName;

  private SchedulesLocalityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView localityMenu, @NonNull TextView localityName) {
    this.rootView = rootView;
    this.localityMenu = localityMenu;
    this.localityName = localityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesLocalityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, the root's XML layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesLocalityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.schedules_locality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesLocalityItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.locality_menu;
      // locality_menu is checked first. If it is missing, locality_name is never looked up.
      ImageView localityMenu = rootView.findViewById(id);
      if (localityMenu == null) {
        break missingId;
      }

      id = R.id.locality_name;
      TextView localityName = rootView.findViewById(id);
      if (localityName == null) {
        break missingId;
      }

      return new SchedulesLocalityItemBinding((LinearLayout) rootView, localityMenu,
          localityName);
    }
    // Only the break path reaches here. If both views are missing, the message names
    // locality_menu, because that lookup runs and fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
