/*
 * Exposes the home_bottom_sheet_item_guiding_roadmap layout, offering only the card whose id is
 * item_container. The layout has no variables, so callers inflate or bind it through the static
 * methods and work with the card directly.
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
 * Data binding class for home_bottom_sheet_item_guiding_roadmap.
 */
public abstract class HomeBottomSheetItemGuidingRoadmapBinding extends ViewDataBinding {
  /**
   * Assigned once, from slot 1 of the bindings array mapped in the subclass.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView itemContainer;

  protected HomeBottomSheetItemGuidingRoadmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static HomeBottomSheetItemGuidingRoadmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the library so that the concrete binding for this layout is created and
    // tagged onto the root.
    return ViewDataBinding.<HomeBottomSheetItemGuidingRoadmapBinding>inflateInternal(inflater, R.layout.home_bottom_sheet_item_guiding_roadmap, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBottomSheetItemGuidingRoadmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemGuidingRoadmapBinding bind(@NonNull View view) {
    return (HomeBottomSheetItemGuidingRoadmapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_bottom_sheet_item_guiding_roadmap);
  }
}
