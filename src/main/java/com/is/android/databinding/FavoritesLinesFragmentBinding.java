/*
 * Binds the views of the favorites_lines_fragment layout to typed fields, so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. After construction the binding only holds view references, so no further call
 * order is needed.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoritesLinesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView noFavoritesDescription;

  @NonNull
  public final TextView noFavoritesTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FavoritesLinesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView imgStar,
      @NonNull FrameLayout listContainer, @NonNull ProgressBar loadingSpinner,
      @NonNull TextView noFavoritesDescription, @NonNull TextView noFavoritesTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgStar = imgStar;
    this.listContainer = listContainer;
    this.loadingSpinner = loadingSpinner;
    this.noFavoritesDescription = noFavoritesDescription;
    this.noFavoritesTitle = noFavoritesTitle;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesLinesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesLinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a parent still supplies layout params while the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.favorites_lines_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesLinesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findViewById searches the root and all its descendants, so an id set on the root itself
      // would also match.
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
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

      id = R.id.noFavoritesDescription;
      TextView noFavoritesDescription = rootView.findViewById(id);
      if (noFavoritesDescription == null) {
        break missingId;
      }

      id = R.id.noFavoritesTitle;
      TextView noFavoritesTitle = rootView.findViewById(id);
      if (noFavoritesTitle == null) {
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

      // Throws ClassCastException if the root element is not a FrameLayout, for example when bind
      // is handed some other view.
      return new FavoritesLinesFragmentBinding((FrameLayout) rootView, emptyView, imgStar,
          listContainer, loadingSpinner, noFavoritesDescription, noFavoritesTitle, refreshLayout,
          resultsList);
    }
    // Reached only through a break, so id still holds the failed lookup. If emptyView is found but
    // img_star is absent, the message ends with img_star's full name, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
