/*
 * Abstract binding type for ridesharing_fragment. inflate builds the layout through the default
 * component, and bind wraps a view already inflated from it. Both return the concrete subclass
 * through this type.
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
 * Data binding class for ridesharing_fragment.
 */
public abstract class RidesharingFragmentBinding extends ViewDataBinding {
  protected RidesharingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RidesharingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic type argument fixes the return type. The layout ID decides which binding
    // inflateInternal constructs.
    return ViewDataBinding.<RidesharingFragmentBinding>inflateInternal(inflater, R.layout.ridesharing_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RidesharingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidesharingFragmentBinding bind(@NonNull View view) {
    // Works on a view created from ridesharing_fragment. The cast assumes the layout ID mapped it
    // to this type.
    return (RidesharingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ridesharing_fragment);
  }
}
