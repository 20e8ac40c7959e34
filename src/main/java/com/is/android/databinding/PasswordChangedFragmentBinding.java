/*
 * Base binding for the password changed fragment layout, which has no views by id and no
 * variables, so callers only get the root. Inflation and binding go through the library's default
 * component with R.layout.password_changed_fragment and cast the result to this type.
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
 * Data binding class for password_changed_fragment.
 */
public abstract class PasswordChangedFragmentBinding extends ViewDataBinding {
  protected PasswordChangedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PasswordChangedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only serves the
    // inflation.
    return ViewDataBinding.<PasswordChangedFragmentBinding>inflateInternal(inflater, R.layout.password_changed_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordChangedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangedFragmentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (PasswordChangedFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.password_changed_fragment);
  }
}
