/*
 * Binds the views of roadmap_v2_bike_park_details_activity, whose root is a CoordinatorLayout
 * holding a map container, a toolbar and a view with id view. The inflate methods create the tree
 * and pass it to bind. bind finds the three children by id and builds the instance only when all
 * are present; otherwise it throws, giving the resource name of the missing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2BikeParkDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private RoadmapV2BikeParkDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mapFragmentContainer, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.mapFragmentContainer = mapFragmentContainer;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2BikeParkDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached, so
   * the returned root is the CoordinatorLayout, and then it is added to parent.
   */
  @NonNull
  public static RoadmapV2BikeParkDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_bike_park_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2BikeParkDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. For example, a missing
    // toolbar leaves id at R.id.toolbar, and the exception below names it.
    missingId: {
      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new RoadmapV2BikeParkDetailsActivityBinding((CoordinatorLayout) rootView,
          mapFragmentContainer, toolbar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
