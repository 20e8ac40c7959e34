/*
 * Exposes the user-journey card together with the binding of its included live layout, so callers
 * reach the live card through liveLayout.itemContainer. There are no data variables. The inflate
 * and bind factories resolve home_bottom_sheet_item_user_journey_tod with the default binding
 * component, and the concrete subclass keeps the included binding in step with this one.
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
 * Data binding class for home_bottom_sheet_item_user_journey_tod.
 */
public abstract class HomeBottomSheetItemUserJourneyTodBinding extends ViewDataBinding {
  /**
   * Binding of the included live layout, created when this layout is mapped, not inflated
   * separately.
   */
  @NonNull
  public final com.is.android.databinding.HomeBottomSheetItemUserJourneyLiveTodBinding liveLayout;

  @NonNull
  public final com.google.android.material.card.MaterialCardView userJourneyItem;

  /**
   * liveLayout and userJourneyItem come from the same mapped tree as _root.
   */
  protected HomeBottomSheetItemUserJourneyTodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.is.android.databinding.HomeBottomSheetItemUserJourneyLiveTodBinding liveLayout,
      com.google.android.material.card.MaterialCardView userJourneyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLayout = liveLayout;
    this.userJourneyItem = userJourneyItem;
  }

  @NonNull
  public static HomeBottomSheetItemUserJourneyTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HomeBottomSheetItemUserJourneyTodBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_user_journey_tod, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemUserJourneyTodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemUserJourneyTodBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the cast to hold.
    return (HomeBottomSheetItemUserJourneyTodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_user_journey_tod);
  }
}
