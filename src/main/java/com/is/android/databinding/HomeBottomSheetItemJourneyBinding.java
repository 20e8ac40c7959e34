/*
 * Exposes the home_bottom_sheet_item_journey layout, offering the card, the disruption alert image
 * and the options image by field. The layout declares no variables, so callers inflate or bind it
 * and then change these views directly.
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
 * Data binding class for home_bottom_sheet_item_journey.
 */
public abstract class HomeBottomSheetItemJourneyBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  @NonNull
  public final android.widget.ImageView ivJourneyAlertDisruption;

  @NonNull
  public final android.widget.ImageView journeyOptions;

  /**
   * Views are passed in field order; the subclass supplies slots 1, 2 and 3 of its bindings array.
   */
  protected HomeBottomSheetItemJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView itemContainer,
      android.widget.ImageView ivJourneyAlertDisruption,
      android.widget.ImageView journeyOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.ivJourneyAlertDisruption = ivJourneyAlertDisruption;
    this.journeyOptions = journeyOptions;
  }

  @NonNull
  public static HomeBottomSheetItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemJourneyBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_journey, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its XML layout parameters are ignored. To
    // keep those parameters when a parent is known, use the three-argument form with attachToRoot
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemJourneyBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemJourneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_journey);
  }
}
