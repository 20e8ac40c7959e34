/*
 * Gives typed access to the bike_station_detail_fragment layout through data binding. Its static
 * methods hand the layout id and default component to ViewDataBinding, which creates or finds the
 * binding.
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
 * Data binding class for bike_station_detail_fragment.
 */
public abstract class BikeStationDetailFragmentBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and count of observable fields to the base class.
   */
  protected BikeStationDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BikeStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the detail layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BikeStationDetailFragmentBinding>inflateInternal(inflater, R.layout.bike_station_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeStationDetailFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, cast to this type because the layout id
    // picks it.
    return (BikeStationDetailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bike_station_detail_fragment);
  }
}
