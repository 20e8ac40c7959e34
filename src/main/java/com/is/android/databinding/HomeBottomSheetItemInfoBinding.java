/*
 * Exposes the home_bottom_sheet_item_info layout, with its description text, icon, card and more
 * image views by field, plus a bindable HomeItem. Callers inflate or bind through the static
 * methods and may pass an item to setData. The subclass stores the item for getData and schedules
 * a binding pass, but that pass writes none of these views, so callers fill them directly.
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
 * Data binding class for home_bottom_sheet_item_info.
 */
public abstract class HomeBottomSheetItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  @NonNull
  public final android.widget.ImageView more;

  @Bindable
  protected com.calberio.core.feature.home.HomeItem mData;

  /**
   * The view arguments arrive in field order, not slot order; the subclass passes slots 3, 2, 1
   * and 4.
   */
  protected HomeBottomSheetItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView icon,
      com.google.android.material.card.MaterialCardView itemContainer,
      android.widget.ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.itemContainer = itemContainer;
    this.more = more;
  }

  /**
   * Accepts null; the value is kept in mData and returned unchanged by getData.
   */
  public abstract void setData(@Nullable com.calberio.core.feature.home.HomeItem data);

  @Nullable
  public com.calberio.core.feature.home.HomeItem getData() {
    return mData;
  }

  @NonNull
  public static HomeBottomSheetItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemInfoBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemInfoBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_info);
  }
}
