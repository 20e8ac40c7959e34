/*
 * Holds the bottom sheet detail layout and exposes only its root view. inflate creates the layout
 * and hands it to bind, which wraps it without any view lookup.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class AroundMeDetailBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView detailRootView;

  private AroundMeDetailBottomSheetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView detailRootView) {
    this.rootView = rootView;
    this.detailRootView = detailRootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeDetailBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated view rather than the parent is what gets bound.
    // When attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.around_me_detail_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeDetailBottomSheetFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the detail view, so both fields refer to the same object. A root that is
    // not a NestedScrollView fails on this cast.
    NestedScrollView detailRootView = (NestedScrollView) rootView;

    return new AroundMeDetailBottomSheetFragmentBinding((NestedScrollView) rootView,
        detailRootView);
  }
}
