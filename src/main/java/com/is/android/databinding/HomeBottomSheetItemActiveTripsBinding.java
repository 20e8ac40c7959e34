/*
 * Gives typed access to the home_bottom_sheet_item_active_trips layout. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding with the default binding
 * component. The layout exposes no views or variables to callers, so the binding mainly inflates
 * the item and hands back its root.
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
 * Data binding class for home_bottom_sheet_item_active_trips.
 */
public abstract class HomeBottomSheetItemActiveTripsBinding extends ViewDataBinding {
  protected HomeBottomSheetItemActiveTripsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeBottomSheetItemActiveTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemActiveTripsBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_active_trips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemActiveTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its XML layout parameters
    // are ignored until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemActiveTripsBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemActiveTripsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_active_trips);
  }
}
