/*
 * Declares the typed view handles and the single data variable for the park card, and leaves
 * setData and all view updates to a concrete subclass. Every inflate and bind overload ends in the
 * data binding library's inflateInternal or bind helper with the park layout id. That helper
 * instantiates the subclass and passes it the located views. The overloads without a component
 * argument fill it with DataBindingUtil.getDefaultComponent().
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park;

public abstract class AroundMeBottomSheetItemParkBinding extends ViewDataBinding {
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
  public final TextView places;

  @NonNull
  public final TextView title;

  /**
   * Item last passed to setData and returned by getData. When it is null, the shown implementation
   * binds default values instead of reading fields.
   */
  @Bindable
  protected Park mData;

  /**
   * Views arrive already located; _localFieldCount counts the observable fields the binding
   * tracks, which is zero in the shown implementation.
   */
  protected AroundMeBottomSheetItemParkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, TextView description, TextView distance,
      Barrier distanceBarrier, View divider, Barrier dividerBarrier, AppCompatImageView icon,
      TextView places, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.places = places;
    this.title = title;
  }

  /**
   * The shown implementation records the item, sets a dirty bit and requests a rebind, so the
   * views update on the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable Park data);

  @Nullable
  public Park getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root, so root must be non-null in that case.
    return ViewDataBinding.<AroundMeBottomSheetItemParkBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_park, root, attachToRoot, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<AroundMeBottomSheetItemParkBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_park, null, false, component);
  }

  @NonNull
  public static AroundMeBottomSheetItemParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemParkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the park layout for the library to return a binding of this
    // type and for the cast to succeed.
    return (AroundMeBottomSheetItemParkBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_park);
  }
}
