/*
 * Typed references for the card_poi layout: a CardView root, an image and a name text. inflate
 * inflates without attaching, optionally adds the root to the parent, and then calls bind. bind
 * casts the root as cardView, finds image_poi and then name_poi, and throws a NullPointerException
 * naming the first one that is missing.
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

public final class CardPoiBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imagePoi;

  @NonNull
  public final TextView namePoi;

  private CardPoiBinding(@NonNull androidx.cardview.widget.CardView rootView_,
      @NonNull CardView cardView, @NonNull ImageView imagePoi, @NonNull TextView namePoi) {
    this.rootView = rootView_;
    this.cardView = cardView;
    this.imagePoi = imagePoi;
    this.namePoi = namePoi;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_poi, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-id exception.
      CardView cardView = (CardView) rootView;

      id = R.id.image_poi;
      ImageView imagePoi = rootView.findViewById(id);
      if (imagePoi == null) {
        break missingId;
      }

      id = R.id.name_poi;
      TextView namePoi = rootView.findViewById(id);
      if (namePoi == null) {
        break missingId;
      }

      return new CardPoiBinding((androidx.cardview.widget.CardView) rootView, cardView, imagePoi,
          namePoi);
    }
    // Reached only through a break; id still holds the failed lookup, and its name is read from
    // the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
