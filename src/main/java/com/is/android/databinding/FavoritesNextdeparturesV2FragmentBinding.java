/*
 * Binds the favorites_nextdepartures_v2_fragment layout, rooted in a FrameLayout, to five typed
 * fields. Inflation is delegated to bind, which checks the ids in a fixed order and either builds
 * the binding or throws naming the first missing id. The empty state is a custom
 * FavoriteNextDepartureV2PlaceHolder view, and the loading indicator is a ConstraintLayout rather
 * than a ProgressBar.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.schedules.favoritesv2.FavoriteNextDepartureV2PlaceHolder;

public final class FavoritesNextdeparturesV2FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FavoriteNextDepartureV2PlaceHolder emptyView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Typed as ConstraintLayout, so callers treat the spinner as a container whose contents the
   * layout defines.
   */
  @NonNull
  public final ConstraintLayout spinner;

  private FavoritesNextdeparturesV2FragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FavoriteNextDepartureV2PlaceHolder emptyView,
      @NonNull FrameLayout listContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView resultsList, @NonNull ConstraintLayout spinner) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesNextdeparturesV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesNextdeparturesV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root goes to bind and the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.favorites_nextdepartures_v2_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesNextdeparturesV2FragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // Casts to the custom class, so a view of another class under emptyView throws
      // ClassCastException.
      FavoriteNextDepartureV2PlaceHolder emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.spinner;
      ConstraintLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new FavoritesNextdeparturesV2FragmentBinding((FrameLayout) rootView, emptyView,
          listContainer, refreshLayout, resultsList, spinner);
    }
    // If the first four views are found but no view has id spinner, the message names spinner, the
    // last required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
