/*
 * Exposes the home_bottom_sheet_item_proposed_trip layout, with an untyped bindable ad value and
 * no views offered to callers. The caller inflates or binds the layout and passes the ad to setAd.
 * The subclass fills the route and time text views from it when it is a RidesharingAd.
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
 * Data binding class for home_bottom_sheet_item_proposed_trip.
 */
public abstract class HomeBottomSheetItemProposedTripBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value is accepted, but only a RidesharingAd fills the texts.
   */
  @Bindable
  protected Object mAd;

  protected HomeBottomSheetItemProposedTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Call this directly, because the subclass's setVariable accepts no id.
   */
  public abstract void setAd(@Nullable Object ad);

  @Nullable
  public Object getAd() {
    return mAd;
  }

  @NonNull
  public static HomeBottomSheetItemProposedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBottomSheetItemProposedTripBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_proposed_trip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemProposedTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemProposedTripBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemProposedTripBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_proposed_trip);
  }
}
