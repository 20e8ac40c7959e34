/*
 * Base binding for the loading layout, with no views by id and no variables, so a holder only
 * exposes its root. The inflate overloads and bind go through the library's default component with
 * R.layout.loading_layout and cast the result to this type.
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
 * Data binding class for loading_layout.
 */
public abstract class LoadingLayoutBinding extends ViewDataBinding {
  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.loading_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout.
    return (LoadingLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_layout);
  }
}
