/*
 * Exposes the home_bottom_sheet_item_disruptions layout, with the card whose id is item_container
 * and a bindable HomeItem. Callers inflate or bind through the static methods, then pass the item
 * to setData. The subclass implements setData by storing the item in mData and scheduling a
 * binding pass that writes the disruption title.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

/**
 * Data binding class for home_bottom_sheet_item_disruptions.
 */
public abstract class HomeBottomSheetItemDisruptionsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  /**
   * Written only through setData in the subclass; getData returns the last value, which may be
   * null.
   */
  @Bindable
  protected com.calberio.core.feature.home.HomeItem mData;

  protected HomeBottomSheetItemDisruptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  /**
   * Implemented to mark the data flag dirty and request a rebind, so the text view updates on the
   * next binding pass rather than within this call.
   */
  public abstract void setData(@Nullable com.calberio.core.feature.home.HomeItem data);

  @Nullable
  public com.calberio.core.feature.home.HomeItem getData() {
    return mData;
  }

  @NonNull
  public static HomeBottomSheetItemDisruptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemDisruptionsBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_disruptions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemDisruptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemDisruptionsBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemDisruptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_disruptions);
  }
}
