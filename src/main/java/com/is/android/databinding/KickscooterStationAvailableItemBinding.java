/*
 * Exposes the two TextViews of a kick-scooter station row, name and battery, as final fields. The
 * layout declares no variables, so the text is set directly on these views. The inflate and bind
 * factories resolve kickscooter_station_available_item with the default binding component.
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
 * Data binding class for kickscooter_station_available_item.
 */
public abstract class KickscooterStationAvailableItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView battery;

  /**
   * Receives both TextViews already found in the inflated tree.
   */
  protected KickscooterStationAvailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name, android.widget.TextView battery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.battery = battery;
  }

  @NonNull
  public static KickscooterStationAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<KickscooterStationAvailableItemBinding>inflateInternal(inflater, R.layout.kickscooter_station_available_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KickscooterStationAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which suits adapters that attach rows themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KickscooterStationAvailableItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (KickscooterStationAvailableItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kickscooter_station_available_item);
  }
}
