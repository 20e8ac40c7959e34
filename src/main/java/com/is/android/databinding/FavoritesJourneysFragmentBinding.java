/*
 * Binds the views of the favorites_journeys_fragment layout, whose root is a FrameLayout, to typed
 * fields. inflate inflates the layout without attaching it, adds the root to parent by hand when
 * asked, and then hands the root to bind. bind resolves each id under the root and either returns
 * a binding holding every view or throws, naming the first id it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.favorites.FavoriteDestinationPlaceHolderLayout;

public final class FavoritesJourneysFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * Typed as the app's own FavoriteDestinationPlaceHolderLayout, so the layout must declare that
   * class under this id; a view of another class under the id fails the cast made at the
   * assignment in bind.
   */
  @NonNull
  public final FavoriteDestinationPlaceHolderLayout favoriteDestinationPlaceHolderLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultsList;

  private FavoritesJourneysFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyView,
      @NonNull FavoriteDestinationPlaceHolderLayout favoriteDestinationPlaceHolderLayout,
      @NonNull FrameLayout listContainer, @NonNull ProgressBar loadingSpinner,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.favoriteDestinationPlaceHolderLayout = favoriteDestinationPlaceHolderLayout;
    this.listContainer = listContainer;
    this.loadingSpinner = loadingSpinner;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesJourneysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesJourneysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // casts to FrameLayout; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.favorites_journeys_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesJourneysFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookup order decides which id the message names when several are missing: emptyView is
      // checked first and results_list last.
      id = R.id.emptyView;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorite_destination_place_holder_layout;
      FavoriteDestinationPlaceHolderLayout favoriteDestinationPlaceHolderLayout = rootView.findViewById(id);
      if (favoriteDestinationPlaceHolderLayout == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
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

      // Reached only when all six lookups succeed; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FavoritesJourneysFragmentBinding((FrameLayout) rootView, emptyView,
          favoriteDestinationPlaceHolderLayout, listContainer, loadingSpinner, refreshLayout,
          resultsList);
    }
    // Converts the failing id into its resource name, so the exception message ends in, for
    // example, id/list_container when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
