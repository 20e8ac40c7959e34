/*
 * Abstract binding type for ridesharing_menu_item. The two inflate overloads and bind all go
 * through the default binding component with this layout ID, and hand back the concrete subclass
 * typed as this class.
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
 * Data binding class for ridesharing_menu_item.
 */
public abstract class RidesharingMenuItemBinding extends ViewDataBinding {
  protected RidesharingMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RidesharingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates ridesharing_menu_item, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<RidesharingMenuItemBinding>inflateInternal(inflater, R.layout.ridesharing_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RidesharingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidesharingMenuItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the result is cast to this type.
    return (RidesharingMenuItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ridesharing_menu_item);
  }
}
