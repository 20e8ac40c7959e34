/*
 * Abstract binding for the ride-sharing station card. It holds final references to the card, three
 * text views, two barriers, a divider and an icon, plus the bindable RideSharingStation in mData.
 * The static inflate and bind overloads all route into ViewDataBinding with the
 * around_me_bottom_sheet_item_ride_sharing_station layout id, with or without an explicit binding
 * component. Subclasses such as AroundMeBottomSheetItemRideSharingStationBindingImpl supply
 * setData and write the views.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;
import com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation;

public abstract class AroundMeBottomSheetItemRideSharingStationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Barrier distanceBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Written only by subclasses in setData; getData returns this same reference.
   */
  @Bindable
  protected RideSharingStation mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * Impl passes 0. The views arrive already cast, in this parameter order.
   */
  protected AroundMeBottomSheetItemRideSharingStationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardView, TextView description,
      TextView distance, Barrier distanceBarrier, View divider, Barrier dividerBarrier,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.title = title;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setData(@Nullable RideSharingStation data);

  @Nullable
  public RideSharingStation getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemRideSharingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the inflated view.
    return ViewDataBinding.<AroundMeBottomSheetItemRideSharingStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_ride_sharing_station, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemRideSharingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the view is left detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<AroundMeBottomSheetItemRideSharingStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_ride_sharing_station, null, false, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemRideSharingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemRideSharingStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id for a view that has already been inflated, then
    // narrows the result to this type.
    return (AroundMeBottomSheetItemRideSharingStationBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_ride_sharing_station);
  }
}
