/*
 * Holds typed references to the views of the favorite_nextdepartures_item layout, whose root is a
 * CardView, so callers reach its title, spinner, divider and departures container without repeated
 * lookups. Both inflate overloads end in bind, which finds each required child by id and then
 * builds the instance. getRoot hands back the CardView to place in a view hierarchy.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoriteNextdeparturesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerNextDepartures;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView titleFavorite;

  private FavoriteNextdeparturesItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerNextDepartures, @NonNull View divider,
      @NonNull ProgressBar spinner, @NonNull RelativeLayout titleArea,
      @NonNull TextView titleFavorite) {
    this.rootView = rootView;
    this.containerNextDepartures = containerNextDepartures;
    this.divider = divider;
    this.spinner = spinner;
    this.titleArea = titleArea;
    this.titleFavorite = titleFavorite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextdeparturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the root element, so
    // use the three-argument form when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextdeparturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the returned view is the layout's own root, not parent;
    // parent still supplies layout params, and addView attaches afterwards. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.favorite_nextdepartures_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextdeparturesItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; a view under this id of another class
      // fails the assignment with ClassCastException, not the NullPointerException below.
      id = R.id.container_next_departures;
      LinearLayout containerNextDepartures = rootView.findViewById(id);
      if (containerNextDepartures == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleArea;
      RelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.titleFavorite;
      TextView titleFavorite = rootView.findViewById(id);
      if (titleFavorite == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException even after
      // every child was found.
      return new FavoriteNextdeparturesItemBinding((CardView) rootView, containerNextDepartures,
          divider, spinner, titleArea, titleFavorite);
    }
    // getResourceName gives the full name, e.g. a missing divider yields a message ending in an id
    // of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
