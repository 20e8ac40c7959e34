/*
 * Binds the schedules_multisearch_fragment layout to a filter search view, a stop list and a
 * search container under a LinearLayout root. inflate creates the hierarchy and hands the root to
 * bind. bind performs the three lookups in order and constructs the binding only when all three
 * succeed; otherwise it throws, naming the failing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class SchedulesMultisearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView filterSearchView;

  @NonNull
  public final RecyclerView recycleStops;

  /**
   * This uses the same id as SchedulesLinesFragmentBinding.searchContainer. Each bind searches
   * only inside its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final FrameLayout searchContainer;

  private SchedulesMultisearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView filterSearchView, @NonNull RecyclerView recycleStops,
      @NonNull FrameLayout searchContainer) {
    this.rootView = rootView;
    this.filterSearchView = filterSearchView;
    this.recycleStops = recycleStops;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesMultisearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesMultisearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, it is added afterwards with
    // default layout params derived from the parent.
    View root = inflater.inflate(R.layout.schedules_multisearch_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesMultisearchFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // The check order decides which id the error names when several are missing.
      // filter_search_view is checked first, then recycleStops, then search_container.
      id = R.id.filter_search_view;
      SearchView filterSearchView = rootView.findViewById(id);
      if (filterSearchView == null) {
        break missingId;
      }

      id = R.id.recycleStops;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than returning null.
      RecyclerView recycleStops = rootView.findViewById(id);
      if (recycleStops == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SchedulesMultisearchFragmentBinding((LinearLayout) rootView, filterSearchView,
          recycleStops, searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
