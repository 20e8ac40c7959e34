/*
 * Exposes the home_bottom_sheet_item_favorite layout, giving callers the card, the icon image and
 * the more image view by field, plus a bindable HomeItem. After inflate or bind, the caller hands
 * the item to setData. On the next binding pass the subclass fills the title and description text
 * views and the card's content description.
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
 * Data binding class for home_bottom_sheet_item_favorite.
 */
public abstract class HomeBottomSheetItemFavoriteBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor's bindings array; of these three views, the binding
   * pass writes only the card's content description.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  @NonNull
  public final android.widget.ImageView more;

  @Bindable
  protected com.calberio.core.feature.home.HomeItem mData;

  protected HomeBottomSheetItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      com.google.android.material.card.MaterialCardView itemContainer,
      android.widget.ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.itemContainer = itemContainer;
    this.more = more;
  }

  /**
   * Must be called with the item before the texts show; null is allowed and clears the content
   * description on the next pass.
   */
  public abstract void setData(@Nullable com.calberio.core.feature.home.HomeItem data);

  @Nullable
  public com.calberio.core.feature.home.HomeItem getData() {
    return mData;
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemFavoriteBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_favorite);
  }
}
