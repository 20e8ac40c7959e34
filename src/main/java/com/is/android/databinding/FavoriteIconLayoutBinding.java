/*
 * Binds the favorite_icon_layout layout, whose top view is a CardView, to an inner CardView, an
 * icon ImageView and a title TextView. It also exposes the top CardView a second time as
 * strokeCardView. Inflation goes through bind, which throws naming the first required child it
 * cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoriteIconLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  /**
   * Always the same object as the private rootView, because bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final CardView strokeCardView;

  @NonNull
  public final TextView title;

  private FavoriteIconLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull CardView strokeCardView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.strokeCardView = strokeCardView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order card_view, icon, title decides which id the error names when several are
      // missing.
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // There is no lookup and no null check. The cast cannot produce null, so this field never
      // triggers the missing-view error, but it throws ClassCastException if the top view is not a
      // CardView.
      CardView strokeCardView = (CardView) rootView;

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new FavoriteIconLayoutBinding((CardView) rootView, cardView, icon, strokeCardView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
