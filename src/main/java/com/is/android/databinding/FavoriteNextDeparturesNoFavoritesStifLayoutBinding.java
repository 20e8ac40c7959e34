/*
 * Binds favorite_next_departures_no_favorites_stif_layout, a ConstraintLayout with an ImageView
 * with id image and a TextView with id text_description; the top ConstraintLayout is also exposed
 * as noUserjourneys. inflate creates the tree and passes it to bind. bind checks image first and
 * text_description second and throws on the first missing id.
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

public final class FavoriteNextDeparturesNoFavoritesStifLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Shares its name with the field in FavoriteNextDeparturesNoFavoritesLayoutBinding and, as
   * there, is the root itself rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout noUserjourneys;

  @NonNull
  public final TextView textDescription;

  private FavoriteNextDeparturesNoFavoritesStifLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout noUserjourneys,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.image = image;
    this.noUserjourneys = noUserjourneys;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextDeparturesNoFavoritesStifLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextDeparturesNoFavoritesStifLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_next_departures_no_favorites_stif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextDeparturesNoFavoritesStifLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // Assigned between the two lookups, but it is only a cast of the root, so it does not change
      // which id an error names.
      ConstraintLayout noUserjourneys = (ConstraintLayout) rootView;

      TextView textDescription = rootView.findViewById(R.id.text_description);
      if (textDescription == null) {
        id = R.id.text_description;
        break missingId;
      }

      return new FavoriteNextDeparturesNoFavoritesStifLayoutBinding((ConstraintLayout) rootView,
          image, noUserjourneys, textDescription);
    }
    // Only image or text_description can reach this point, and the message names whichever was
    // checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
