/*
 * Gives typed access to the airports_fragment layout through data binding. Both inflate methods
 * and bind pass the layout id and the default binding component to ViewDataBinding, which returns
 * the binding for that layout.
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
 * Data binding class for airports_fragment.
 */
public abstract class AirportsFragmentBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields it must track.
   */
  protected AirportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AirportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and wraps it in its binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AirportsFragmentBinding>inflateInternal(inflater, R.layout.airports_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the view has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportsFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout; the layout id selects this binding type, which is why
    // the cast holds.
    return (AirportsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.airports_fragment);
  }
}
