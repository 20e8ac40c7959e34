/*
 * Declares the data-binding contract for a charging-station card: nine view references fixed at
 * construction and a bindable ChargingStation slot, mData, that subclasses fill through setData.
 * The static inflate and bind methods pass this card's layout resource to ViewDataBinding, which
 * builds the concrete binding for that layout, and cast the result to this type. The overloads
 * without a component argument forward DataBindingUtil's default component. getData returns
 * whatever setData last stored, or null before any call.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation;

public abstract class AroundMeBottomSheetItemChargingStationBinding extends ViewDataBinding {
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
  public final TextView nbStation;

  @NonNull
  public final TextView title;

  @Bindable
  protected ChargingStation mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive
   * already located, so this constructor only stores them.
   */
  protected AroundMeBottomSheetItemChargingStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView description, TextView distance,
      Barrier distanceBarrier, View divider, Barrier dividerBarrier, AppCompatImageView icon,
      TextView nbStation, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.nbStation = nbStation;
    this.title = title;
  }

  /**
   * Null is allowed, so a card can be bound with no station at all.
   */
  public abstract void setData(@Nullable ChargingStation data);

  @Nullable
  public ChargingStation getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemChargingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemChargingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the charging-station layout and asks the binding component for the
    // binding that belongs to it; attachToRoot is handed through to the inflater as given.
    return ViewDataBinding.<AroundMeBottomSheetItemChargingStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_charging_station, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemChargingStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemChargingStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no LayoutParams from a container.
    return ViewDataBinding.<AroundMeBottomSheetItemChargingStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_charging_station, null, false, component);
  }

  public static AroundMeBottomSheetItemChargingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetItemChargingStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding registered for this layout ID and returns it untyped; the
    // cast holds only while that layout maps to a subclass of this type.
    return (AroundMeBottomSheetItemChargingStationBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_charging_station);
  }
}
