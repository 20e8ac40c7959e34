/*
 * Base binding for the licenses item layout. It exposes no views by id and no variables, so a
 * holder only gets the root view. Inflation and binding go through the library's default component
 * with R.layout.licenses_item and are cast to this type.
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
 * Data binding class for licenses_item.
 */
public abstract class LicensesItemBinding extends ViewDataBinding {
  protected LicensesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LicensesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<LicensesItemBinding>inflateInternal(inflater, R.layout.licenses_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicensesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensesItemBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return (LicensesItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.licenses_item);
  }
}
