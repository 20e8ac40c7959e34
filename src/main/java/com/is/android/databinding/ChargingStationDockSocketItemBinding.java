/*
 * Gives callers a typed binding for charging_station_dock_socket_item through two inflate forms
 * and one bind form, all resolved by ViewDataBinding with the default component and this layout's
 * id. The class declares no views or variables, so the binding adds only its root and the rebind
 * lifecycle.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

/**
 * Data binding class for charging_station_dock_socket_item.
 */
public abstract class ChargingStationDockSocketItemBinding extends ViewDataBinding {
  protected ChargingStationDockSocketItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChargingStationDockSocketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChargingStationDockSocketItemBinding>inflateInternal(inflater, R.layout.charging_station_dock_socket_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargingStationDockSocketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is built without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingStationDockSocketItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the id lets the library check that the
    // view's tag matches it.
    return (ChargingStationDockSocketItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.charging_station_dock_socket_item);
  }
}
