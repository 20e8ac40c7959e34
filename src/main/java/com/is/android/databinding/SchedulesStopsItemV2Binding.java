/*
 * Wraps one schedules_stops_item_v2 view. It binds the same city, name and two container ids as
 * SchedulesStopsItemBinding, plus an accessibility icon and a stop menu icon, all under a
 * LinearLayout root. Both inflate overloads end in bind, which checks six children in a fixed
 * order and constructs the binding only when every one is present. Otherwise it throws naming the
 * first absent id.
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

public final class SchedulesStopsItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and stopMenu are typed ImageView, so the views with these ids must be
   * ImageViews, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView accessibilityInfo;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout containerId;

  @NonNull
  public final LinearLayout containerModes;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView stopMenu;

  private SchedulesStopsItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessibilityInfo, @NonNull TextView city,
      @NonNull LinearLayout containerId, @NonNull LinearLayout containerModes,
      @NonNull TextView name, @NonNull ImageView stopMenu) {
    this.rootView = rootView;
    this.accessibilityInfo = accessibilityInfo;
    this.city = city;
    this.containerId = containerId;
    this.containerModes = containerModes;
    this.name = name;
    this.stopMenu = stopMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesStopsItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStopsItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.schedules_stops_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStopsItemV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // accessibility_info is checked first. If it is missing, no other lookup runs and the error
      // names it.
      id = R.id.accessibility_info;
      ImageView accessibilityInfo = rootView.findViewById(id);
      if (accessibilityInfo == null) {
        break missingId;
      }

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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // stop_menu is the last check, so it is reported only when the other five views are all
      // present.
      id = R.id.stop_menu;
      ImageView stopMenu = rootView.findViewById(id);
      if (stopMenu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SchedulesStopsItemV2Binding((LinearLayout) rootView, accessibilityInfo, city,
          containerId, containerModes, name, stopMenu);
    }
    // For example, if only name is missing, id holds R.id.name and the thrown message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
