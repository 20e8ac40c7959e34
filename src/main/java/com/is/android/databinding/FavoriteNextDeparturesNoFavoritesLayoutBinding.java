/*
 * Binds favorite_next_departures_no_favorites_layout, a ConstraintLayout holding an ImageView with
 * id img_star and a TextView with id noFavoritesTitle. The top ConstraintLayout is exposed both
 * through getRoot and as the public noUserjourneys field. bind looks up the two children in that
 * order and throws on the first one missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoriteNextDeparturesNoFavoritesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView noFavoritesTitle;

  /**
   * Same object as rootView. It is taken from the root and never searched for, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout noUserjourneys;

  private FavoriteNextDeparturesNoFavoritesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStar, @NonNull TextView noFavoritesTitle,
      @NonNull ConstraintLayout noUserjourneys) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.noFavoritesTitle = noFavoritesTitle;
    this.noUserjourneys = noUserjourneys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextDeparturesNoFavoritesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextDeparturesNoFavoritesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps getRoot on the layout's own ConstraintLayout even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.favorite_next_departures_no_favorites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextDeparturesNoFavoritesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imgStar = rootView.findViewById(R.id.img_star);
      if (imgStar == null) {
        id = R.id.img_star;
        break missingId;
      }

      TextView noFavoritesTitle = rootView.findViewById(R.id.noFavoritesTitle);
      if (noFavoritesTitle == null) {
        id = R.id.noFavoritesTitle;
        break missingId;
      }

      // Example: bind on a ConstraintLayout that has img_star and noFavoritesTitle returns a
      // binding whose getRoot and noUserjourneys are both that ConstraintLayout. Any other root
      // type throws ClassCastException here.
      ConstraintLayout noUserjourneys = (ConstraintLayout) rootView;

      return new FavoriteNextDeparturesNoFavoritesLayoutBinding((ConstraintLayout) rootView,
          imgStar, noFavoritesTitle, noUserjourneys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
