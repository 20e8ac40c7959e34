/*
 * Holds the icon, mode, seat count, service name and title views, along with a bindable Vtc
 * operator value, for one operator result row. It also provides factories that inflate
 * R.layout.result_item_vtc_operator_layout or wrap an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones with one, and those delegate to
 * ViewDataBinding. A subclass supplies setData and decides which views the value updates. The view
 * fields are set once in the constructor.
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

public abstract class ResultItemVtcOperatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView nbSeats;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView title;

  /**
   * Assigned only by the subclass's setData; getData returns it unchanged, null before any set.
   */
  @Bindable
  protected JourneyItem.Result.Route.Step.Operator.Vtc mData;

  protected ResultItemVtcOperatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView mode, TextView nbSeats,
      TextView serviceName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mode = mode;
    this.nbSeats = nbSeats;
    this.serviceName = serviceName;
    this.title = title;
  }

  /**
   * Implementations store the operator, mark it dirty and schedule a rebind rather than touching
   * the views at once.
   */
  public abstract void setData(@Nullable JourneyItem.Result.Route.Step.Operator.Vtc data);

  @Nullable
  public JourneyItem.Result.Route.Step.Operator.Vtc getData() {
    return mData;
  }

  @NonNull
  public static ResultItemVtcOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemVtcOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to a non-null root. With false, a given root only provides
    // layout params.
    return ViewDataBinding.<ResultItemVtcOperatorLayoutBinding>inflateInternal(inflater, R.layout.result_item_vtc_operator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ResultItemVtcOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemVtcOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back detached, with no parent layout params.
    return ViewDataBinding.<ResultItemVtcOperatorLayoutBinding>inflateInternal(inflater, R.layout.result_item_vtc_operator_layout, null, false, component);
  }

  @NonNull
  public static ResultItemVtcOperatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemVtcOperatorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of result_item_vtc_operator_layout.
    return (ResultItemVtcOperatorLayoutBinding)bind(component, view, R.layout.result_item_vtc_operator_layout);
  }
}
