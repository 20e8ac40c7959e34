/*
 * Holds direct references to the views of the more-infos card layout: the card root, an open-map
 * button and a title text. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and fails fast with the resource name when one is absent. Callers therefore get
 * either a complete set of non-null views or an exception.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;

public final class AroundMeBottomSheetItemMoreInfosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton openMap;

  @NonNull
  public final TextView title;

  private AroundMeBottomSheetItemMoreInfosBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialButton openMap,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.openMap = openMap;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeBottomSheetItemMoreInfosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeBottomSheetItemMoreInfosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so bind always receives the card
    // itself rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_item_more_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetItemMoreInfosBinding bind(@NonNull View rootView) {
    // The root must itself be the card, because one object serves as both rootView and cardView;
    // any other root type throws ClassCastException here.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // the code after the block can name it in the error.
    missingId: {
      id = R.id.openMap;
      MaterialButton openMap = rootView.findViewById(id);
      if (openMap == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AroundMeBottomSheetItemMoreInfosBinding((MaterialCardView) rootView, cardView,
          openMap, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
