package com.calberio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.R;
import com.calberio.search.data.place.model.SearchItem;

/**
 * Data binding for search_item_header. It holds the title view, filled from the header
 * variable data. Instances come from inflateInternal or bind, never from a public constructor.
 */
public abstract class SearchItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected SearchItem.Header mData;

  protected SearchItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setData(@Nullable SearchItem.Header data);

  @Nullable
  public SearchItem.Header getData() {
    return mData;
  }

  @NonNull
  public static SearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed through unchanged to the shared inflater.
    return ViewDataBinding.<SearchItemHeaderBinding>inflateInternal(inflater, R.layout.search_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SearchItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHeaderBinding>inflateInternal(inflater, R.layout.search_item_header, null, false, component);
  }

  public static SearchItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SearchItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_item_header.
    return (SearchItemHeaderBinding)bind(component, view, R.layout.search_item_header);
  }
}
