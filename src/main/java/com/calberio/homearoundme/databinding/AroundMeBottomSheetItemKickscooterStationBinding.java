/*
 * Defines the data-binding contract for a kick-scooter station card: ten view references set once
 * in the constructor and a bindable KickScooterStation slot, mData, filled by the subclass's
 * setData. The static inflate and bind overloads give this card's layout resource to
 * ViewDataBinding, which builds the binding for that layout; the result is cast to this type.
 * Overloads without a component use DataBindingUtil's default component. getData returns the last
 * value set, or null if none was set.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation;

public abstract class AroundMeBottomSheetItemKickscooterStationBinding extends ViewDataBinding {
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
  public final TextView kickscooters;

  @NonNull
  public final TextView stands;

  @NonNull
  public final TextView title;

  @Bindable
  protected KickScooterStation mData;

  /**
   * The views come in already found, so this constructor only records them; _localFieldCount is
   * the number of observable fields the binding watches.
   */
  protected AroundMeBottomSheetItemKickscooterStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView description, TextView distance,
      Barrier distanceBarrier, View divider, Barrier dividerBarrier, AppCompatImageView icon,
      TextView kickscooters, TextView stands, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.kickscooters = kickscooters;
    this.stands = stands;
    this.title = title;
  }

  /**
   * Accepts null, which leaves the card bound to no station.
   */
  public abstract void setData(@Nullable KickScooterStation data);

  @Nullable
  public KickScooterStation getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemKickscooterStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemKickscooterStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the kick-scooter layout, lets the component supply the binding for
    // it, and honours attachToRoot as given.
    return ViewDataBinding.<AroundMeBottomSheetItemKickscooterStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_kickscooter_station, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemKickscooterStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemKickscooterStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and detached, so the root has no container LayoutParams yet.
    return ViewDataBinding.<AroundMeBottomSheetItemKickscooterStationBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_kickscooter_station, null, false, component);
  }

  public static AroundMeBottomSheetItemKickscooterStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetItemKickscooterStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding registered for this layout ID without a type; the cast
    // assumes the layout still maps to a subclass of this class.
    return (AroundMeBottomSheetItemKickscooterStationBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_kickscooter_station);
  }
}
