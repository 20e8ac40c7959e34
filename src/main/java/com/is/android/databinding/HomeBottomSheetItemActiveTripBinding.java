/*
 * Typed binding for home_bottom_sheet_item_active_trip. Its inflate and bind methods resolve the
 * concrete subclass through ViewDataBinding using this layout's id and the default binding
 * component. The class exposes no views or variables, only the root and the standard rebind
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
 * Data binding class for home_bottom_sheet_item_active_trip.
 */
public abstract class HomeBottomSheetItemActiveTripBinding extends ViewDataBinding {
  protected HomeBottomSheetItemActiveTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeBottomSheetItemActiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemActiveTripBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_active_trip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemActiveTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemActiveTripBinding bind(@NonNull View view) {
    // The layout id is passed so the library can check the given view's tag against this layout
    // before binding it.
    return (HomeBottomSheetItemActiveTripBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_active_trip);
  }
}
