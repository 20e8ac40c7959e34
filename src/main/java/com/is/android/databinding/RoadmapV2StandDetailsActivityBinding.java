/*
 * Binds the views of roadmap_v2_stand_details_activity: a CoordinatorLayout root with a floating
 * action button, a map fragment container, a toolbar and a view with id view. inflate creates the
 * tree unattached, adds it to parent if asked, then calls bind. bind finds the four children by id
 * and returns a binding only if all of them exist; otherwise it throws, giving the name of the
 * missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.is.android.R;

public final class RoadmapV2StandDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Cast from the found view, so the layout must declare fab_change_stand as a
   * FloatingActionButton, or bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabChangeStand;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private RoadmapV2StandDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabChangeStand, @NonNull FrameLayout mapFragmentContainer,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.fabChangeStand = fabChangeStand;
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
  public static RoadmapV2StandDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflation itself never attaches, so root stays
   * the CoordinatorLayout that bind casts.
   */
  @NonNull
  public static RoadmapV2StandDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_stand_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2StandDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. If fab_change_stand is found but map_fragment_container is
    // not, id stays R.id.map_fragment_container, and toolbar and view are never checked.
    missingId: {
      id = R.id.fab_change_stand;
      FloatingActionButton fabChangeStand = (FloatingActionButton) rootView.findViewById(id);
      if (fabChangeStand == null) {
        break missingId;
      }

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

      return new RoadmapV2StandDetailsActivityBinding((CoordinatorLayout) rootView, fabChangeStand,
          mapFragmentContainer, toolbar, view);
    }
    // getResourceName gives the id's package:type/entry name, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
