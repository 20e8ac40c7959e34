/*
 * Abstract binding type for roadmap_v2_bike_sharing_station_view. Its factories either inflate the
 * layout into an optional parent or bind a view already inflated from it. All three use the
 * default binding component and return the concrete subclass typed as this class.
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
 * Data binding class for roadmap_v2_bike_sharing_station_view.
 */
public abstract class RoadmapV2BikeSharingStationViewBinding extends ViewDataBinding {
  protected RoadmapV2BikeSharingStationViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoadmapV2BikeSharingStationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and binding happen in one call, keyed by the layout ID.
    return ViewDataBinding.<RoadmapV2BikeSharingStationViewBinding>inflateInternal(inflater, R.layout.roadmap_v2_bike_sharing_station_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoadmapV2BikeSharingStationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2BikeSharingStationViewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from roadmap_v2_bike_sharing_station_view.
    return (RoadmapV2BikeSharingStationViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.roadmap_v2_bike_sharing_station_view);
  }
}
