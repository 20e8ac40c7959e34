/*
 * Wraps favorite_next_departure_layout: a LinearLayout root and the ImageView with id
 * favorite_next_departure_button. Either inflate overload ends in bind, which can also wrap a tree
 * inflated elsewhere and throws naming the id if the button is missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoriteNextDepartureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteNextDepartureButton;

  private FavoriteNextDepartureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteNextDepartureButton) {
    this.rootView = rootView;
    this.favoriteNextDepartureButton = favoriteNextDepartureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextDepartureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view detached and without a parent to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextDepartureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_next_departure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextDepartureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root and all its descendants, so null means no view in the tree
      // has this id.
      ImageView favoriteNextDepartureButton = rootView.findViewById(R.id.favorite_next_departure_button);
      if (favoriteNextDepartureButton == null) {
        id = R.id.favorite_next_departure_button;
        break missingId;
      }

      return new FavoriteNextDepartureLayoutBinding((LinearLayout) rootView,
          favoriteNextDepartureButton);
    }
    // The id is resolved to its full resource name, so the message ends in
    // id/favorite_next_departure_button rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
