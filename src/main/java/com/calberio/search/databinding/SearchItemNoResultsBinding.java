/*
 * Data binding base for the search_item_no_results layout, exposing its message and title text
 * views. It declares no bindable variable and no setter, so nothing in it writes text to those
 * views. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or the library's
 * bind with this layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.calberio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.R;

public abstract class SearchItemNoResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Protected, so only subclasses construct it; callers get instances through inflate or bind.
   */
  protected SearchItemNoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static SearchItemNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemNoResultsBinding>inflateInternal(inflater, R.layout.search_item_no_results, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the layout root is inflated on its own.
    return ViewDataBinding.<SearchItemNoResultsBinding>inflateInternal(inflater, R.layout.search_item_no_results, null, false, component);
  }

  public static SearchItemNoResultsBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchItemNoResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view by layout id; the cast narrows the ViewDataBinding it
    // returns.
    return (SearchItemNoResultsBinding)bind(component, view, R.layout.search_item_no_results);
  }
}
