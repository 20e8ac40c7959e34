/*
 * Exposes the views of the unset-favorite card, an "add" image and the card container, together
 * with a bindable HomeItem. The inflate and bind factories resolve the
 * home_bottom_sheet_item_unset_favorite layout with the default binding component. The concrete
 * subclass implements setData and writes the title and content description.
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
 * Data binding class for home_bottom_sheet_item_unset_favorite.
 */
public abstract class HomeBottomSheetItemUnsetFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView add;

  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  /**
   * Assigned by setData and returned by getData; it is null before the first setData call.
   */
  @Bindable
  protected com.calberio.core.feature.home.HomeItem mData;

  /**
   * Receives the views already found in the inflated tree, in the order add and then
   * itemContainer.
   */
  protected HomeBottomSheetItemUnsetFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView add,
      com.google.android.material.card.MaterialCardView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.itemContainer = itemContainer;
  }

  public abstract void setData(@Nullable com.calberio.core.feature.home.HomeItem data);

  @Nullable
  public com.calberio.core.feature.home.HomeItem getData() {
    return mData;
  }

  @NonNull
  public static HomeBottomSheetItemUnsetFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<HomeBottomSheetItemUnsetFavoriteBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_unset_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemUnsetFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemUnsetFavoriteBinding bind(@NonNull View view) {
    // Binds an existing view tree; the cast assumes the view was inflated from this layout.
    return (HomeBottomSheetItemUnsetFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_unset_favorite);
  }
}
