/*
 * Binds the favorite_item layout to a LinearLayout root and five children: a CardView, an
 * AppCompatImageView, an ImageView with id menu, and two TextViews with ids name_fav and
 * subtitle_text. The inflate overloads create the tree, optionally add it to a parent, and pass it
 * to bind. bind resolves the children in declared order and throws on the first missing one, so a
 * returned binding always has all five set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under image_fav must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView imageFav;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView nameFav;

  @NonNull
  public final TextView subtitleText;

  private FavoriteItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageFav, @NonNull ImageView menu, @NonNull TextView nameFav,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageFav = imageFav;
    this.menu = menu;
    this.nameFav = nameFav;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card_view is also looked up by FavoriteIconLayoutBinding, but each lookup searches only
      // its own tree, so the shared id does not clash.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      AppCompatImageView imageFav = rootView.findViewById(R.id.image_fav);
      if (imageFav == null) {
        id = R.id.image_fav;
        break missingId;
      }

      ImageView menu = rootView.findViewById(R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }

      TextView nameFav = rootView.findViewById(R.id.name_fav);
      if (nameFav == null) {
        id = R.id.name_fav;
        break missingId;
      }

      TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
      if (subtitleText == null) {
        id = R.id.subtitle_text;
        break missingId;
      }

      return new FavoriteItemBinding((LinearLayout) rootView, cardView, imageFav, menu, nameFav,
          subtitleText);
    }
    // Example: if subtitle_text is absent but the other four are present, the first four lookups
    // succeed, id becomes subtitle_text's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
