/*
 * Binds the favorite_form_activity layout, whose top view is a RelativeLayout, to ten typed child
 * references, among them a MaterialButton, a FavoriteDestinationIconsLayout, a ProgressBar, a
 * Toolbar and two RelativeLayouts with ids map and mapContainer. Either inflate overload creates
 * the tree without attaching it through the inflater and passes it to bind. bind resolves every
 * child by id in the order the fields are declared. It either returns a fully populated binding or
 * throws naming the first id it could not find, so no field of a returned binding is null.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;
import com.is.android.views.favorites.favoritedestinations.FavoriteDestinationIconsLayout;

public final class FavoriteFormActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adresse;

  @NonNull
  public final ImageView bigMarker;

  @NonNull
  public final MaterialButton buttonValid;

  @NonNull
  public final FavoriteDestinationIconsLayout favoritesIcons;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any view class carrying the underline id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  private FavoriteFormActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView adresse,
      @NonNull ImageView bigMarker, @NonNull MaterialButton buttonValid,
      @NonNull FavoriteDestinationIconsLayout favoritesIcons, @NonNull ImageView imageView,
      @NonNull RelativeLayout map, @NonNull RelativeLayout mapContainer,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull View underline) {
    this.rootView = rootView;
    this.adresse = adresse;
    this.bigMarker = bigMarker;
    this.buttonValid = buttonValid;
    this.favoritesIcons = favoritesIcons;
    this.imageView = imageView;
    this.map = map;
    this.mapContainer = mapContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new view. Attaching
    // with addView afterwards keeps bind working on the layout's own top view, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFormActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block to the shared error path
    // below. The block itself is left normally only through the return.
    missingId: {
      TextView adresse = rootView.findViewById(R.id.adresse);
      if (adresse == null) {
        id = R.id.adresse;
        break missingId;
      }

      ImageView bigMarker = rootView.findViewById(R.id.bigMarker);
      if (bigMarker == null) {
        id = R.id.bigMarker;
        break missingId;
      }

      MaterialButton buttonValid = rootView.findViewById(R.id.buttonValid);
      if (buttonValid == null) {
        id = R.id.buttonValid;
        break missingId;
      }

      // The result is cast to FavoriteDestinationIconsLayout, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      FavoriteDestinationIconsLayout favoritesIcons = rootView.findViewById(R.id.favorites_icons);
      if (favoritesIcons == null) {
        id = R.id.favorites_icons;
        break missingId;
      }

      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      RelativeLayout map = rootView.findViewById(R.id.map);
      if (map == null) {
        id = R.id.map;
        break missingId;
      }

      RelativeLayout mapContainer = rootView.findViewById(R.id.mapContainer);
      if (mapContainer == null) {
        id = R.id.mapContainer;
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      View underline = rootView.findViewById(R.id.underline);
      if (underline == null) {
        id = R.id.underline;
        break missingId;
      }

      return new FavoriteFormActivityBinding((RelativeLayout) rootView, adresse, bigMarker,
          buttonValid, favoritesIcons, imageView, map, mapContainer, progressBar, toolbar,
          underline);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
