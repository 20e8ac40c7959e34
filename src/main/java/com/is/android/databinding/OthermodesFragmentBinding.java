/*
 * Collects the app bar, collapsing toolbar, search view, pager and two frame containers of a
 * layout rooted in a CoordinatorLayout. inflate builds the tree and passes its root to bind. bind
 * finds the six views by id in a fixed order and throws a NullPointerException naming the first
 * one not found. Otherwise it returns a holder whose getRoot gives the CoordinatorLayout. Several
 * fields use Material and library classes, so the views in the layout must be those classes or
 * their subclasses.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calberio.core.utilities.fragment.RtlViewPager;
import com.is.android.R;

public final class OthermodesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; a platform SearchView under
   * this id would fail the assignment in bind.
   */
  @NonNull
  public final SearchView filterSearchView;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final RtlViewPager pager;

  @NonNull
  public final FrameLayout searchContainer;

  private OthermodesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SearchView filterSearchView, @NonNull FrameLayout mapFragmentContainer,
      @NonNull RtlViewPager pager, @NonNull FrameLayout searchContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.filterSearchView = filterSearchView;
    this.mapFragmentContainer = mapFragmentContainer;
    this.pager = pager;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OthermodesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root whose layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OthermodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.othermodes_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OthermodesFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // app_bar_layout is checked first and search_container last. If only search_container is
    // missing, the first five lookups succeed and the error names search_container.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.filter_search_view;
      SearchView filterSearchView = rootView.findViewById(id);
      if (filterSearchView == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = rootView.findViewById(id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      // The view under R.id.pager must be an RtlViewPager or a subclass; any other class fails
      // with a ClassCastException on this assignment.
      RtlViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; the cast runs only once all six views have been
      // found.
      return new OthermodesFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, filterSearchView, mapFragmentContainer, pager,
          searchContainer);
    }
    // The failing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
