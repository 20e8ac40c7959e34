/*
 * Base type of the result_item_operator_layout binding. It holds the icon, mode and title views
 * and the Operator.Base value, which the subclass sets through setData and binds into those views.
 * The inflate and bind helpers use data binding's default component and return this type, so
 * callers can use the layout without naming its subclass.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;

/**
 * Data binding for result_item_operator_layout: an operator step: its logo, mode and name in the operator colour.
 */
public abstract class ResultItemOperatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.TextView mode;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stays null until setData runs; getData returns the value last set.
   */
  @Bindable
  protected com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Base mData;

  protected ResultItemOperatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon,
      android.widget.TextView mode,
      android.widget.TextView title) {
    // _localFieldCount is passed through unchanged to ViewDataBinding, which sizes its
    // observable-field listeners by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mode = mode;
    this.title = title;
  }

  public abstract void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Base data);

  @Nullable
  public com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Base getData() {
    return mData;
  }

  @NonNull
  public static ResultItemOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ResultItemOperatorLayoutBinding>inflateInternal(inflater, R.layout.result_item_operator_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ResultItemOperatorLayoutBinding>inflateInternal(inflater, R.layout.result_item_operator_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemOperatorLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated result_item_operator_layout, because the general
    // bind's result is cast to this type.
    return (ResultItemOperatorLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.result_item_operator_layout);
  }
}
