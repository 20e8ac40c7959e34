/*
 * Data binding base for the search_item_user_position layout, holding its icon, title, divider and
 * ConstraintLayout root. It declares no bindable variable, so nothing here writes to the views.
 * Instances come from the inflate and bind overloads. These route to ViewDataBinding with this
 * layout id and use DataBindingUtil.getDefaultComponent when no component is given.
 */
package com.calberio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.R;

public abstract class SearchItemUserPositionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views that the subclass maps from the inflated tree; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected SearchItemUserPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView icon, ConstraintLayout rootView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static SearchItemUserPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemUserPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemUserPositionBinding>inflateInternal(inflater, R.layout.search_item_user_position, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemUserPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemUserPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the layout root is inflated on its own.
    return ViewDataBinding.<SearchItemUserPositionBinding>inflateInternal(inflater, R.layout.search_item_user_position, null, false, component);
  }

  public static SearchItemUserPositionBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchItemUserPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view by layout id; the cast narrows the ViewDataBinding it
    // returns.
    return (SearchItemUserPositionBinding)bind(component, view, R.layout.search_item_user_position);
  }
}
