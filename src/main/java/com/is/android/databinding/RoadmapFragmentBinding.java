/*
 * Abstract binding type for roadmap_fragment. It holds the app bar layout and the guiding button
 * as final fields, filled once by the constructor, plus a bindable view-model slot whose setter
 * the subclass implements. Static factories inflate the layout or bind an existing view through
 * the default component.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

/**
 * Data binding class for roadmap_fragment.
 */
public abstract class RoadmapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.Button goGuidingRoadmap;

  /**
   * Written only through setViewModel, so it stays null until a model is set. getViewModel returns
   * it without change.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  /**
   * Receives the two views the subclass has already found in the mapped array. Being final,
   * neither field changes after construction.
   */
  protected RoadmapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.Button goGuidingRoadmap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.goGuidingRoadmap = goGuidingRoadmap;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners and queues a rebind.
   */
  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoadmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RoadmapFragmentBinding>inflateInternal(inflater, R.layout.roadmap_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapFragmentBinding bind(@NonNull View view) {
    return (RoadmapFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.roadmap_fragment);
  }
}
