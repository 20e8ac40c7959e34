/*
 * Base binding for the kickscooter station detail fragment. It holds the swipe-to-refresh layout
 * and the recycler view found in the layout, plus a bindable view model that the subclass stores
 * through setViewModel. The static inflate and bind methods resolve
 * R.layout.kickscooter_station_detail_fragment through the data binding library's default
 * component and cast the result to this type.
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
 * Data binding class for kickscooter_station_detail_fragment.
 */
public abstract class KickscooterStationDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getViewModel. It is written only through setViewModel, so observers of BR.viewModel
   * see each change.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  protected KickscooterStationDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Kept abstract so that the implementing class can also mark the binding dirty, notify observers
   * and request a rebind whenever the model changes.
   */
  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KickscooterStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<KickscooterStationDetailFragmentBinding>inflateInternal(inflater, R.layout.kickscooter_station_detail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KickscooterStationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KickscooterStationDetailFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, instead of inflating a new one.
    return (KickscooterStationDetailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kickscooter_station_detail_fragment);
  }
}
