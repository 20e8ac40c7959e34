/*
 * Abstract binding type for reset_password_loading. Its three static factories all resolve to the
 * default binding component, and each binds against this layout ID. The concrete binding comes
 * back from inflateInternal or bind.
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
 * Data binding class for reset_password_loading.
 */
public abstract class ResetPasswordLoadingBinding extends ViewDataBinding {
  protected ResetPasswordLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResetPasswordLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. Passing false with a
    // non-null root still uses the parent to build layout params.
    return ViewDataBinding.<ResetPasswordLoadingBinding>inflateInternal(inflater, R.layout.reset_password_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordLoadingBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view under this layout ID. The cast assumes the view
    // came from reset_password_loading.
    return (ResetPasswordLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reset_password_loading);
  }
}
