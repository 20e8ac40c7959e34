/*
 * Abstract data-binding base for the thematic_map_fragment layout. It exposes the traffic-alerts
 * button and the layer radio group, and it keeps two bindable view models. Instances come from the
 * static inflate and bind helpers, which go through the library's default component. The setters
 * are implemented by the subclass.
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
 * Data binding class for thematic_map_fragment.
 */
public abstract class ThematicMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button mapTrafficAlerts;

  @NonNull
  public final android.widget.RadioGroup mapLayers;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  @Bindable
  protected androidx.lifecycle.ViewModel mMapViewModel;

  /**
   * Receives views already found in the hierarchy, so the public view fields are set once and
   * never reassigned.
   */
  protected ThematicMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button mapTrafficAlerts, android.widget.RadioGroup mapLayers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapTrafficAlerts = mapTrafficAlerts;
    this.mapLayers = mapLayers;
  }

  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMapViewModel(@Nullable androidx.lifecycle.ViewModel mapViewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getMapViewModel() {
    return mMapViewModel;
  }

  /**
   * With attachToRoot the view is added to root; otherwise root, if given, only supplies layout
   * parameters.
   */
  @NonNull
  public static ThematicMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ThematicMapFragmentBinding>inflateInternal(inflater, R.layout.thematic_map_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThematicMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout; the library chooses the binding class from the
   * layout id, so the cast holds.
   */
  @NonNull
  public static ThematicMapFragmentBinding bind(@NonNull View view) {
    return (ThematicMapFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.thematic_map_fragment);
  }
}
