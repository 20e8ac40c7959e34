/*
 * Binds the favorite_view_fragment layout, a ConstraintLayout root with a RecyclerView, a
 * MaterialButton and a FavoriteDestinationPlaceHolderLayout. inflate inflates the layout and hands
 * it to bind, which resolves the three children in order; a binding exists only when all three are
 * found. getRoot returns the ConstraintLayout for the caller to display.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.favorites.FavoriteDestinationPlaceHolderLayout;

public final class FavoriteViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addFavoriteDestination;

  /**
   * Typed as RecyclerView, so the layout must declare that class or a subclass under
   * container_favorite.
   */
  @NonNull
  public final RecyclerView containerFavorite;

  /**
   * A custom layout class; the lookup result is cast to it, so a view of another class under
   * favoritePlaceHolder fails.
   */
  @NonNull
  public final FavoriteDestinationPlaceHolderLayout favoritePlaceHolder;

  private FavoriteViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addFavoriteDestination, @NonNull RecyclerView containerFavorite,
      @NonNull FavoriteDestinationPlaceHolderLayout favoritePlaceHolder) {
    this.rootView = rootView;
    this.addFavoriteDestination = addFavoriteDestination;
    this.containerFavorite = containerFavorite;
    this.favoritePlaceHolder = favoritePlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.favorite_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so with both add_favorite_destination and
      // container_favorite missing, only the former is reported.
      id = R.id.add_favorite_destination;
      MaterialButton addFavoriteDestination = rootView.findViewById(id);
      if (addFavoriteDestination == null) {
        break missingId;
      }

      id = R.id.container_favorite;
      RecyclerView containerFavorite = rootView.findViewById(id);
      if (containerFavorite == null) {
        break missingId;
      }

      id = R.id.favoritePlaceHolder;
      FavoriteDestinationPlaceHolderLayout favoritePlaceHolder = rootView.findViewById(id);
      if (favoritePlaceHolder == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a different root class throws ClassCastException
      // here.
      return new FavoriteViewFragmentBinding((ConstraintLayout) rootView, addFavoriteDestination,
          containerFavorite, favoritePlaceHolder);
    }
    // id holds the lookup that returned null; getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
