/*
 * Binds the favorites_nextdepartures_fragment layout, rooted in a RelativeLayout, to typed fields.
 * The empty-state area is held as a nested FavoriteNextDeparturesNoFavoritesLayoutBinding rather
 * than as a plain view. inflate creates the hierarchy and calls bind, which resolves each id in
 * order and throws on the first one missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoritesNextdeparturesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a View; its root and children are reached through that binding's
   * own members.
   */
  @NonNull
  public final FavoriteNextDeparturesNoFavoritesLayoutBinding emptyview;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FavoritesNextdeparturesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FavoriteNextDeparturesNoFavoritesLayoutBinding emptyview,
      @NonNull TextView lastUpdated, @NonNull ListView list,
      @NonNull LinearLayout messagesContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.lastUpdated = lastUpdated;
    this.list = list;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesNextdeparturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesNextdeparturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.favorites_nextdepartures_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesNextdeparturesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyview;
      // Found as a plain View because it only serves as the root handed to the nested bind.
      View emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }
      // The nested bind runs before last_updated is looked up. Any exception it throws leaves this
      // method directly, without the message built below.
      FavoriteNextDeparturesNoFavoritesLayoutBinding binding_emptyview = FavoriteNextDeparturesNoFavoritesLayoutBinding.bind(emptyview);

      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      // Uses the platform's android.R.id.list rather than an app id, so the layout's ListView must
      // carry that platform id.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = rootView.findViewById(id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new FavoritesNextdeparturesFragmentBinding((RelativeLayout) rootView, binding_emptyview,
          lastUpdated, list, messagesContainer, progressBar, refreshLayout);
    }
    // If the empty view and last_updated are found but no view carries android.R.id.list, the
    // message names that platform resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
