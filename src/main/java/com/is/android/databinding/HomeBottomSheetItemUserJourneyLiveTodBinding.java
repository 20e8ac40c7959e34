/*
 * Exposes the card container of the live layout for a user journey item. The layout declares no
 * variables, so the binding has no setter and only offers the usual inflate and bind factories
 * backed by the default binding component. It can be inflated on its own or serve as an included
 * layout inside the user-journey item.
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
 * Data binding class for home_bottom_sheet_item_user_journey_live_tod.
 */
public abstract class HomeBottomSheetItemUserJourneyLiveTodBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  /**
   * Takes the card already located in the inflated tree.
   */
  protected HomeBottomSheetItemUserJourneyLiveTodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static HomeBottomSheetItemUserJourneyLiveTodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HomeBottomSheetItemUserJourneyLiveTodBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_user_journey_live_tod, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemUserJourneyLiveTodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemUserJourneyLiveTodBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from home_bottom_sheet_item_user_journey_live_tod.
    return (HomeBottomSheetItemUserJourneyLiveTodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_user_journey_live_tod);
  }
}
