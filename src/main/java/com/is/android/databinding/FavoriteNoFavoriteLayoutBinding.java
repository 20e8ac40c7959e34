/*
 * Binds the favorite_no_favorite_layout, a RelativeLayout holding a star image, a title, a
 * description and a MaterialButton. Both inflate overloads route through bind, which resolves the
 * four children in order and constructs the binding only when all are present. A missing child
 * produces a NullPointerException naming its resource id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class FavoriteNoFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Material Components button; the layout must declare this class or a subclass under
   * buttonEmptyView for the lookup to succeed.
   */
  @NonNull
  public final MaterialButton buttonEmptyView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView noFavoritesDescription;

  @NonNull
  public final TextView noFavoritesTitle;

  private FavoriteNoFavoriteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonEmptyView, @NonNull ImageView imgStar,
      @NonNull TextView noFavoritesDescription, @NonNull TextView noFavoritesTitle) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
    this.imgStar = imgStar;
    this.noFavoritesDescription = noFavoritesDescription;
    this.noFavoritesTitle = noFavoritesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNoFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's declared layout params are discarded by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNoFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout's root is what bind receives; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_no_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNoFavoriteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.buttonEmptyView;
      // findViewById infers its return type from this variable, so a non-MaterialButton view under
      // this id throws ClassCastException.
      MaterialButton buttonEmptyView = rootView.findViewById(id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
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

      // rootView must be a RelativeLayout; any other root class fails this cast.
      return new FavoriteNoFavoriteLayoutBinding((RelativeLayout) rootView, buttonEmptyView,
          imgStar, noFavoritesDescription, noFavoritesTitle);
    }
    // Only reached after a break, with id set to the lookup that returned null; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
