/*
 * Base binding for the unavailable kickscooter station item. It exposes the name and status text
 * views for callers to fill. The two inflate overloads and bind use the data binding library's
 * default component with R.layout.kickscooter_station_unavailable_item and cast what it returns to
 * this type. The layout declares no variables, so there are no setters.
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
 * Data binding class for kickscooter_station_unavailable_item.
 */
public abstract class KickscooterStationUnavailableItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView status;

  /**
   * Takes the two text views already found by the implementing class and keeps them as final
   * fields.
   */
  protected KickscooterStationUnavailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name, android.widget.TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.status = status;
  }

  @NonNull
  public static KickscooterStationUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only serves the
    // inflation.
    return ViewDataBinding.<KickscooterStationUnavailableItemBinding>inflateInternal(inflater, R.layout.kickscooter_station_unavailable_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KickscooterStationUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KickscooterStationUnavailableItemBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated by other code from the same
    // layout.
    return (KickscooterStationUnavailableItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kickscooter_station_unavailable_item);
  }
}
