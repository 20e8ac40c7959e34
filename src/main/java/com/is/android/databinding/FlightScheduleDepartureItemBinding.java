/*
 * Typed binding for flight_schedule_departure_item. Both inflate forms and bind pass this layout's
 * id and the default component to ViewDataBinding, which supplies the concrete subclass. Nothing
 * beyond the root view is exposed, as the class declares no fields or variables.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

/**
 * Data binding class for flight_schedule_departure_item.
 */
public abstract class FlightScheduleDepartureItemBinding extends ViewDataBinding {
  protected FlightScheduleDepartureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FlightScheduleDepartureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<FlightScheduleDepartureItemBinding>inflateInternal(inflater, R.layout.flight_schedule_departure_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightScheduleDepartureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightScheduleDepartureItemBinding bind(@NonNull View view) {
    return (FlightScheduleDepartureItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.flight_schedule_departure_item);
  }
}
