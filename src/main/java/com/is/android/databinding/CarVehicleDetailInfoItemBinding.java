/*
 * Abstract data-binding holder for the car_vehicle_detail_info_item layout. It exposes the
 * layout's views as fields and one bindable DetailInfoItem variable. All the static inflate and
 * bind overloads delegate to ViewDataBinding, and the overloads with no component argument pass
 * DataBindingUtil's default component. Subclasses implement setData to store the item and later
 * push its values into the views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.model.core.data.serveractionsviews.DetailInfoItem;
import com.is.android.R;

public abstract class CarVehicleDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * Item last passed to setData, returned by getData and read when bindings run; it may be null.
   */
  @Bindable
  protected DetailInfoItem mData;

  /**
   * _localFieldCount is the number of observable fields the base class must track for this
   * binding.
   */
  protected CarVehicleDetailInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuideline, TextView description, View divider,
      Barrier infoBarrier, ConstraintLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.description = description;
    this.divider = divider;
    this.infoBarrier = infoBarrier;
    this.root = root;
    this.title = title;
  }

  /**
   * Implementations in this code store the item and schedule a rebind instead of writing to the
   * views at once.
   */
  public abstract void setData(@Nullable DetailInfoItem data);

  @Nullable
  public DetailInfoItem getData() {
    return mData;
  }

  @NonNull
  public static CarVehicleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The instance returned is the concrete subclass that the base class maps to this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarVehicleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarVehicleDetailInfoItemBinding>inflateInternal(inflater, R.layout.car_vehicle_detail_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarVehicleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarVehicleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CarVehicleDetailInfoItemBinding>inflateInternal(inflater, R.layout.car_vehicle_detail_info_item, null, false, component);
  }

  public static CarVehicleDetailInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarVehicleDetailInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout id and the view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (CarVehicleDetailInfoItemBinding)bind(component, view, R.layout.car_vehicle_detail_info_item);
  }
}
