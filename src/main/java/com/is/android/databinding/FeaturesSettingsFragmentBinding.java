/*
 * Gives fragments a typed handle on the features_settings_fragment layout. Inflate and bind route
 * through ViewDataBinding with the default component, and the subclass supplies the one
 * RecyclerView it finds by id. There are no bindable fields, so the binding's work ends once the
 * view is mapped.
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
 * Data-binding base for R.layout.features_settings_fragment: a list in a RecyclerView, with no variable.
 */
public abstract class FeaturesSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView comes from the subclass's slot 1 and is stored as given.
   */
  protected FeaturesSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FeaturesSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FeaturesSettingsFragmentBinding>inflateInternal(inflater, R.layout.features_settings_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturesSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static FeaturesSettingsFragmentBinding bind(@NonNull View view) {
    return (FeaturesSettingsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.features_settings_fragment);
  }
}
