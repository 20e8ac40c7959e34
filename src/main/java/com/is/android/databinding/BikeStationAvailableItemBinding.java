/*
 * Gives typed access to the bike_station_available_item layout through data binding. inflate and
 * bind both go through ViewDataBinding with this layout's id and the default binding component.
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
 * Data binding class for bike_station_available_item.
 */
public abstract class BikeStationAvailableItemBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and number of observable fields on to ViewDataBinding.
   */
  protected BikeStationAvailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BikeStationAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the item and returns its binding; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<BikeStationAvailableItemBinding>inflateInternal(inflater, R.layout.bike_station_available_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BikeStationAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item without a parent, leaving it unattached for the caller to place, e.g. in a
    // list holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BikeStationAvailableItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout; the layout id makes the
    // returned binding this type.
    return (BikeStationAvailableItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bike_station_available_item);
  }
}
