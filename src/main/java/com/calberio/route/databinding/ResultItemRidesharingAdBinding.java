/*
 * Base of the ride-sharing ad row binding: it holds the icon and title views and the ad being
 * shown, while a subclass supplies setData and writes the views. The static inflate and bind
 * methods look up the binding for result_item_ridesharing_ad through DataBindingUtil's default
 * component. Callers therefore get the concrete subclass, typed as this class.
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
 * Data binding for result_item_ridesharing_ad: a ride-sharing ad: the driver picture and name.
 */
public abstract class ResultItemRidesharingAdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.RidesharingAd mData;

  protected ResultItemRidesharingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.RidesharingAd data);

  @Nullable
  public com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.RidesharingAd getData() {
    return mData;
  }

  @NonNull
  public static ResultItemRidesharingAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ResultItemRidesharingAdBinding>inflateInternal(inflater, R.layout.result_item_ridesharing_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemRidesharingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // This does the same as the three-argument inflate with no parent and no attaching, so the
    // caller must add the root view itself.
    return ViewDataBinding.<ResultItemRidesharingAdBinding>inflateInternal(inflater, R.layout.result_item_ridesharing_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResultItemRidesharingAdBinding bind(@NonNull View view) {
    return (ResultItemRidesharingAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.result_item_ridesharing_ad);
  }
}
