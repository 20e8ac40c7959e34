/*
 * Holds the distance, mode icon and mode name views and the bindable Taxi value for a taxi result
 * row, and provides factories that inflate R.layout.result_item_taxi_layout or wrap an existing
 * view. The component-less overloads pass DataBindingUtil.getDefaultComponent() to the ones taking
 * a component, which call into ViewDataBinding. A subclass implements setData and computes the
 * text shown. The view fields are fixed at construction.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;
import com.calberio.route.data.journey.model.JourneyItem;

public abstract class ResultItemTaxiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatImageView modeIcon;

  @NonNull
  public final TextView modeName;

  /**
   * Set only through setData and read by getData; it is null until the first value arrives.
   */
  @Bindable
  protected JourneyItem.Result.Route.Step.Taxi mData;

  protected ResultItemTaxiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, AppCompatImageView modeIcon, TextView modeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.modeIcon = modeIcon;
    this.modeName = modeName;
  }

  /**
   * Implementations keep the value, mark it dirty and request a rebind, so the views refresh
   * later, not during this call.
   */
  public abstract void setData(@Nullable JourneyItem.Result.Route.Step.Taxi data);

  @Nullable
  public JourneyItem.Result.Route.Step.Taxi getData() {
    return mData;
  }

  @NonNull
  public static ResultItemTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to a non-null root. Otherwise root, when given, only supplies
    // layout params.
    return ViewDataBinding.<ResultItemTaxiLayoutBinding>inflateInternal(inflater, R.layout.result_item_taxi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ResultItemTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemTaxiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ResultItemTaxiLayoutBinding>inflateInternal(inflater, R.layout.result_item_taxi_layout, null, false, component);
  }

  @NonNull
  public static ResultItemTaxiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemTaxiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of result_item_taxi_layout for this cast to hold.
    return (ResultItemTaxiLayoutBinding)bind(component, view, R.layout.result_item_taxi_layout);
  }
}
