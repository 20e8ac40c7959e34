/*
 * Holds the views of the bike park list item (card, icon, title, distance, capacity, description,
 * divider and two barriers) and the BikePark bound to it. Subclasses implement setData to store
 * the park and schedule a rebind. Every inflate overload ends in inflateInternal with the bike
 * park item layout. The overloads without a component use DataBindingUtil's default component, and
 * bind wraps a view already inflated from that layout. Callers inflate or bind, then call setData;
 * getData returns the last value set, or null before any call.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark;

public abstract class AroundMeBottomSheetItemBikeParkBinding extends ViewDataBinding {
  @NonNull
  public final TextView capacity;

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

  @Bindable
  protected BikePark mData;

  /**
   * The subclass passes the mapped views in this order. The barriers and divider are stored even
   * though only some views get values.
   */
  protected AroundMeBottomSheetItemBikeParkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView capacity, MaterialCardView cardView, TextView description,
      TextView distance, Barrier distanceBarrier, View divider, Barrier dividerBarrier,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacity = capacity;
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setData(@Nullable BikePark data);

  @Nullable
  public BikePark getData() {
    return mData;
  }

  @NonNull
  public static AroundMeBottomSheetItemBikeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root. With false, root only provides layout params, as a
    // list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AroundMeBottomSheetItemBikeParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemBikeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so each binding uses the bike park item layout.
    return ViewDataBinding.<AroundMeBottomSheetItemBikeParkBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_bike_park, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AroundMeBottomSheetItemBikeParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root receives no parent layout params.
    return ViewDataBinding.<AroundMeBottomSheetItemBikeParkBinding>inflateInternal(inflater, R.layout.around_me_bottom_sheet_item_bike_park, null, false, component);
  }

  public static AroundMeBottomSheetItemBikeParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundMeBottomSheetItemBikeParkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view is the root of the bike park item layout.
    return (AroundMeBottomSheetItemBikeParkBinding)bind(component, view, R.layout.around_me_bottom_sheet_item_bike_park);
  }
}
