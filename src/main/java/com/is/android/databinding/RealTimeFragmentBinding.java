/*
 * Abstract binding type for real_time_fragment. Its static factories either inflate that layout or
 * attach to a view already inflated from it, both through the default binding component. Flag
 * tracking and rebinding live in the subclass.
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
 * Data binding class for real_time_fragment.
 */
public abstract class RealTimeFragmentBinding extends ViewDataBinding {
  protected RealTimeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RealTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RealTimeFragmentBinding>inflateInternal(inflater, R.layout.real_time_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeFragmentBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from real_time_fragment, since the layout ID
    // picks the binding type.
    return (RealTimeFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.real_time_fragment);
  }
}
