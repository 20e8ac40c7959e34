/*
 * Creates the binding for this layout, either by inflating it through the library's default
 * component or by binding a view already inflated from it. The constructor only passes its
 * arguments on to ViewDataBinding.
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
 * Data-binding base for user_update_fields_view, the contact fields that user_update_activity
 * includes. It looks up no view of its own.
 */
public abstract class UserUpdateFieldsViewBinding extends ViewDataBinding {
  protected UserUpdateFieldsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserUpdateFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<UserUpdateFieldsViewBinding>inflateInternal(inflater, R.layout.user_update_fields_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserUpdateFieldsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpdateFieldsViewBinding bind(@NonNull View view) {
    // The library picks the binding class from the layout id, so the cast holds for a view of this
    // layout.
    return (UserUpdateFieldsViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_update_fields_view);
  }
}
