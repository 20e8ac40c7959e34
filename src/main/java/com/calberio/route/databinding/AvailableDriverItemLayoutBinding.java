/*
 * Exposes the views of the available-driver row layout as public final fields and holds the
 * TaxiDriver shown in that row. The static inflate and bind methods are how an instance is
 * obtained: each inflate overload hands this row layout to ViewDataBinding.inflateInternal with
 * either the default binding component or the one given, and bind attaches to a view already
 * inflated from that layout. The concrete AvailableDriverItemLayoutBindingImpl supplies setItem,
 * which stores mItem and schedules the row's text views to be refreshed.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;
import com.calberio.route.data.taxi.model.TaxiDriver;

public abstract class AvailableDriverItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton callButton;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final AppCompatTextView taxiCompanyName;

  @NonNull
  public final AppCompatTextView taxiIcon;

  @NonNull
  public final AppCompatTextView taxiLocation;

  /**
   * Bindable backing field for the row's driver. Subclasses write it in setItem and getItem reads
   * it, so it stays null until setItem is first called.
   */
  @Bindable
  protected TaxiDriver mItem;

  /**
   * Receives views the subclass has already located. The seven view arguments are stored exactly
   * as given, with no null checks here.
   */
  protected AvailableDriverItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton callButton, View dividerBottom, AppCompatTextView driverName,
      AppCompatImageView icLocation, AppCompatTextView taxiCompanyName, AppCompatTextView taxiIcon,
      AppCompatTextView taxiLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.dividerBottom = dividerBottom;
    this.driverName = driverName;
    this.icLocation = icLocation;
    this.taxiCompanyName = taxiCompanyName;
    this.taxiIcon = taxiIcon;
    this.taxiLocation = taxiLocation;
  }

  public abstract void setItem(@Nullable TaxiDriver item);

  @Nullable
  public TaxiDriver getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths end in
   * inflateInternal with the same layout id.
   */
  @NonNull
  public static AvailableDriverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableDriverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvailableDriverItemLayoutBinding>inflateInternal(inflater, R.layout.available_driver_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static AvailableDriverItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableDriverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvailableDriverItemLayoutBinding>inflateInternal(inflater, R.layout.available_driver_item_layout, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one. The cast in the two-argument
   * overload assumes the view was inflated from available_driver_item_layout.
   */
  public static AvailableDriverItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableDriverItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AvailableDriverItemLayoutBinding)bind(component, view, R.layout.available_driver_item_layout);
  }
}
