/*
 * Typed binding for flights_detail_fragment, created by ViewDataBinding from this layout's id and
 * the default component either on inflation or around an existing view. The class holds no view
 * references and no variables, so it offers only the root and the rebind lifecycle.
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
 * Data binding class for flights_detail_fragment.
 */
public abstract class FlightsDetailFragmentBinding extends ViewDataBinding {
  protected FlightsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FlightsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FlightsDetailFragmentBinding>inflateInternal(inflater, R.layout.flights_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsDetailFragmentBinding bind(@NonNull View view) {
    return (FlightsDetailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.flights_detail_fragment);
  }
}
