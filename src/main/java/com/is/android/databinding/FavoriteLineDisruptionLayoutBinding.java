/*
 * Wraps favorite_line_disruption_layout: a LinearLayout root and one ImageView with id
 * favorite_disruption_button. inflate builds the tree and passes it to bind, which returns the
 * binding or throws if the button is absent.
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

public final class FavoriteLineDisruptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteDisruptionButton;

  private FavoriteLineDisruptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteDisruptionButton) {
    this.rootView = rootView;
    this.favoriteDisruptionButton = favoriteDisruptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteLineDisruptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteLineDisruptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new view. Attaching
    // with addView lets bind still receive the layout's own top view, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_line_disruption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteLineDisruptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView favoriteDisruptionButton = rootView.findViewById(R.id.favorite_disruption_button);
      if (favoriteDisruptionButton == null) {
        id = R.id.favorite_disruption_button;
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FavoriteLineDisruptionLayoutBinding((LinearLayout) rootView,
          favoriteDisruptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
