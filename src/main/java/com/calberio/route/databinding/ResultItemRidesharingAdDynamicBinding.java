/*
 * Holds the views and the bindable DynamicAd value for one ridesharing ad row, and provides static
 * factories that either inflate R.layout.result_item_ridesharing_ad_dynamic or wrap a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one, and those hand the work to ViewDataBinding. A subclass supplies
 * setData and the work of pushing values into the views. The view fields are set once in the
 * constructor and never reassigned.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;
import com.calberio.route.data.journey.model.JourneyItem;

public abstract class ResultItemRidesharingAdDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverOnRoadText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView mode;

  @NonNull
  public final AppCompatImageView realtime;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setData; it stays null until a value is set, and getData
   * returns it unchanged.
   */
  @Bindable
  protected JourneyItem.Result.Route.Step.DynamicAd mData;

  protected ResultItemRidesharingAdDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView driverOnRoadText, Guideline guideline,
      AppCompatImageView icon, TextView mode, AppCompatImageView realtime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverOnRoadText = driverOnRoadText;
    this.guideline = guideline;
    this.icon = icon;
    this.mode = mode;
    this.realtime = realtime;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable JourneyItem.Result.Route.Step.DynamicAd data);

  @Nullable
  public JourneyItem.Result.Route.Step.DynamicAd getData() {
    return mData;
  }

  @NonNull
  public static ResultItemRidesharingAdDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemRidesharingAdDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the new row to root; a non-null root
    // also supplies layout params even when the row is not attached.
    return ViewDataBinding.<ResultItemRidesharingAdDynamicBinding>inflateInternal(inflater, R.layout.result_item_ridesharing_ad_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ResultItemRidesharingAdDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemRidesharingAdDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<ResultItemRidesharingAdDynamicBinding>inflateInternal(inflater, R.layout.result_item_ridesharing_ad_dynamic, null, false, component);
  }

  @NonNull
  public static ResultItemRidesharingAdDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemRidesharingAdDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout for the cast to this type to hold.
    return (ResultItemRidesharingAdDynamicBinding)bind(component, view, R.layout.result_item_ridesharing_ad_dynamic);
  }
}
