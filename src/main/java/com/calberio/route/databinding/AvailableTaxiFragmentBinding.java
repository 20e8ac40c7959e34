/*
 * Holds the views of the available-taxi layout (top divider, results group, empty-state text,
 * title and trip list) and provides the ways to obtain them. No bindable variable is declared, so
 * callers only read these fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with either the default component or a given one, and bind wraps
 * a view already inflated from this layout.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberio.route.R;

public abstract class AvailableTaxiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupResults;

  @NonNull
  public final TextView noTaxi;

  @NonNull
  public final TextView taxiTripTitle;

  @NonNull
  public final RecyclerView taxiTripsList;

  /**
   * The local field count goes straight to the superclass; the five views are stored as received.
   */
  protected AvailableTaxiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, Group groupResults, TextView noTaxi, TextView taxiTripTitle,
      RecyclerView taxiTripsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.groupResults = groupResults;
    this.noTaxi = noTaxi;
    this.taxiTripTitle = taxiTripTitle;
    this.taxiTripsList = taxiTripsList;
  }

  /**
   * Forwards with the default component and otherwise behaves like the deprecated overload.
   */
  @NonNull
  public static AvailableTaxiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableTaxiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailableTaxiFragmentBinding>inflateInternal(inflater, R.layout.available_taxi_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableTaxiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the result to a
   * container.
   */
  @Deprecated
  @NonNull
  public static AvailableTaxiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvailableTaxiFragmentBinding>inflateInternal(inflater, R.layout.available_taxi_fragment, null, false, component);
  }

  public static AvailableTaxiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is available_taxi_fragment.
   */
  @Deprecated
  public static AvailableTaxiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvailableTaxiFragmentBinding)bind(component, view, R.layout.available_taxi_fragment);
  }
}
