/*
 * Abstract binding for user_preferences_view, which exposes no views and declares no variables. It
 * only creates the binding, by inflating the layout or by binding a view already inflated from it,
 * through the library's default component.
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
 * Data binding class for user_preferences_view.
 */
public abstract class UserPreferencesViewBinding extends ViewDataBinding {
  protected UserPreferencesViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserPreferencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<UserPreferencesViewBinding>inflateInternal(inflater, R.layout.user_preferences_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPreferencesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreferencesViewBinding bind(@NonNull View view) {
    // The cast holds because the library picks the binding class from this layout id.
    return (UserPreferencesViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_preferences_view);
  }
}
