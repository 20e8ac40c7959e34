/*
 * Exposes the list screen's RecyclerView to its owner. It creates the binding from
 * useful_link_list_fragment through the library's default component, either by inflating the
 * layout or by binding a view already inflated from it.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.is.android.R;

/**
 * Data-binding base for R.layout.useful_link_list_fragment: a list in a RecyclerView, with no variable.
 */
public abstract class UsefulLinkListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected UsefulLinkListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot the view is added to root; otherwise root, if given, only supplies layout
   * parameters.
   */
  @NonNull
  public static UsefulLinkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UsefulLinkListFragmentBinding>inflateInternal(inflater, R.layout.useful_link_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsefulLinkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds because the library chooses the binding class from the layout id given here.
   */
  public static UsefulLinkListFragmentBinding bind(@NonNull View view) {
    return (UsefulLinkListFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.useful_link_list_fragment);
  }
}
