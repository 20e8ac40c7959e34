/*
 * Abstract binding for the charging_station_detail_fragment layout: its static inflate and bind
 * methods hand the layout id and the default binding component to ViewDataBinding, which builds
 * the concrete subclass. No view fields or variables are declared, so callers get only the root
 * view and the rebind lifecycle.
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
 * Data binding class for charging_station_detail_fragment.
 */
public abstract class ChargingStationDetailFragmentBinding extends ViewDataBinding {
  protected ChargingStationDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChargingStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChargingStationDetailFragmentBinding>inflateInternal(inflater, R.layout.charging_station_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargingStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  /**
   * The layout id is passed so the library can check the view's tag against this layout before
   * wrapping it.
   */
  @NonNull
  public static ChargingStationDetailFragmentBinding bind(@NonNull View view) {
    return (ChargingStationDetailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.charging_station_detail_fragment);
  }
}
