/*
 * Holds the views of the route_toolbar layout and the RouteViewModel shown in them. A concrete
 * subclass fills in the views and renders the model. The static inflate and bind methods pass the
 * layout id and a binding component to ViewDataBinding, which builds that subclass. Callers then
 * reach both views and model through this type.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calberio.route.R;
import com.calberio.route.ui.RouteViewModel;

public abstract class RouteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton date;

  @NonNull
  public final MaterialButton fromButton;

  @NonNull
  public final MaterialButton options;

  @NonNull
  public final MaterialButton refresh;

  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MaterialButton swap;

  @NonNull
  public final MaterialButton toButton;

  @NonNull
  public final ConstraintLayout viaButton;

  @NonNull
  public final TextView viaDescription;

  @NonNull
  public final ImageButton viaRemove;

  @NonNull
  public final TextView viaTitle;

  @Bindable
  protected RouteViewModel mViewModel;

  /**
   * Takes views that the subclass has already located. _localFieldCount is how many observable
   * fields the subclass tracks, numbered from 0.
   */
  protected RouteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton date, MaterialButton fromButton, MaterialButton options,
      MaterialButton refresh, MotionLayout rootView, MaterialButton swap, MaterialButton toButton,
      ConstraintLayout viaButton, TextView viaDescription, ImageButton viaRemove, TextView viaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.fromButton = fromButton;
    this.options = options;
    this.refresh = refresh;
    this.rootView = rootView;
    this.swap = swap;
    this.toButton = toButton;
    this.viaButton = viaButton;
    this.viaDescription = viaDescription;
    this.viaRemove = viaRemove;
    this.viaTitle = viaTitle;
  }

  /**
   * Implementations store the model and request a rebind, so the views are refreshed from it.
   */
  public abstract void setViewModel(RouteViewModel viewModel);

  public RouteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated toolbar is added
   * to root.
   */
  @NonNull
  public static RouteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate delegates here. R.layout.route_toolbar fixes which layout is built.
   */
  @Deprecated
  @NonNull
  public static RouteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouteToolbarBinding>inflateInternal(inflater, R.layout.route_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result, so a parent's layout params are not
   * applied.
   */
  @NonNull
  public static RouteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteToolbarBinding>inflateInternal(inflater, R.layout.route_toolbar, null, false, component);
  }

  /**
   * The view must have come from the route_toolbar layout, because the lookup is keyed by that
   * layout id.
   */
  public static RouteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouteToolbarBinding)bind(component, view, R.layout.route_toolbar);
  }
}
