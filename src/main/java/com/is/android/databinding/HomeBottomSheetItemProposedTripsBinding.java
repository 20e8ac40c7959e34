/*
 * Exposes the views of the proposed-trips bottom sheet item as final fields: a button, a tab
 * layout and a view pager. It also holds the item being shown in a bindable HomeItem field. Every
 * inflate and bind factory goes through the default binding component and the
 * home_bottom_sheet_item_proposed_trips layout. The concrete subclass implements setData and
 * decides how the item appears on screen. Callers inflate or bind first and call setData
 * afterwards.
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
 * Data binding class for home_bottom_sheet_item_proposed_trips.
 */
public abstract class HomeBottomSheetItemProposedTripsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button ButtonProposeTrip;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Set through setData and read by getData and by the rebinding pass; it is null until setData
   * has been called.
   */
  @Bindable
  protected com.calberio.core.feature.home.HomeItem mData;

  protected HomeBottomSheetItemProposedTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button ButtonProposeTrip,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonProposeTrip = ButtonProposeTrip;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the item and schedule a rebind; passing null is allowed.
   */
  public abstract void setData(@Nullable com.calberio.core.feature.home.HomeItem data);

  @Nullable
  public com.calberio.core.feature.home.HomeItem getData() {
    return mData;
  }

  @NonNull
  public static HomeBottomSheetItemProposedTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated tree.
    return ViewDataBinding.<HomeBottomSheetItemProposedTripsBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_proposed_trips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemProposedTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller adds the root view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemProposedTripsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; the cast assumes the view came from this
    // layout.
    return (HomeBottomSheetItemProposedTripsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_proposed_trips);
  }
}
