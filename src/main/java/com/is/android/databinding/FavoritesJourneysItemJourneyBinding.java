/*
 * Binds the favorites_journeys_item_journey layout, whose root is a LinearLayout, to typed fields
 * for its header texts, its menu icon and an embedded journey view. Most children are stored
 * exactly as found. The view under trip_results_v2_item_generic is instead passed to
 * TripResultsV2ItemJourneyBinding.bind and kept as that nested binding, so its inner views are
 * reached through tripResultsV2ItemGeneric. inflate and bind follow the usual path: inflate
 * without attaching, optionally add the root to parent, then resolve ids in a fixed order and
 * throw on the first missing one.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoritesJourneysItemJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favoriteDate;

  @NonNull
  public final TextView favoriteFrom;

  @NonNull
  public final FrameLayout favoriteHeader;

  @NonNull
  public final TextView favoriteTitle;

  @NonNull
  public final TextView favoriteTo;

  @NonNull
  public final ImageView menu;

  /**
   * A nested binding whose root is the view found under trip_results_v2_item_generic, not this
   * item's own root.
   */
  @NonNull
  public final TripResultsV2ItemJourneyBinding tripResultsV2ItemGeneric;

  private FavoritesJourneysItemJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favoriteDate, @NonNull TextView favoriteFrom,
      @NonNull FrameLayout favoriteHeader, @NonNull TextView favoriteTitle,
      @NonNull TextView favoriteTo, @NonNull ImageView menu,
      @NonNull TripResultsV2ItemJourneyBinding tripResultsV2ItemGeneric) {
    this.rootView = rootView;
    this.favoriteDate = favoriteDate;
    this.favoriteFrom = favoriteFrom;
    this.favoriteHeader = favoriteHeader;
    this.favoriteTitle = favoriteTitle;
    this.favoriteTo = favoriteTo;
    this.menu = menu;
    this.tripResultsV2ItemGeneric = tripResultsV2ItemGeneric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesJourneysItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesJourneysItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, which it casts to LinearLayout;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.favorites_journeys_item_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesJourneysItemJourneyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.favorite_date;
      TextView favoriteDate = rootView.findViewById(id);
      if (favoriteDate == null) {
        break missingId;
      }

      id = R.id.favorite_from;
      TextView favoriteFrom = rootView.findViewById(id);
      if (favoriteFrom == null) {
        break missingId;
      }

      id = R.id.favorite_header;
      FrameLayout favoriteHeader = rootView.findViewById(id);
      if (favoriteHeader == null) {
        break missingId;
      }

      id = R.id.favorite_title;
      TextView favoriteTitle = rootView.findViewById(id);
      if (favoriteTitle == null) {
        break missingId;
      }

      id = R.id.favorite_to;
      TextView favoriteTo = rootView.findViewById(id);
      if (favoriteTo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.trip_results_v2_item_generic;
      // Looked up as a plain View because it is only passed on to the nested bind, which treats it
      // as the root of the subtree it binds.
      View tripResultsV2ItemGeneric = rootView.findViewById(id);
      if (tripResultsV2ItemGeneric == null) {
        break missingId;
      }
      // Runs only after all the outer lookups above have succeeded; any exception from this call
      // propagates out of this method before the outer binding is created.
      TripResultsV2ItemJourneyBinding binding_tripResultsV2ItemGeneric = TripResultsV2ItemJourneyBinding.bind(tripResultsV2ItemGeneric);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FavoritesJourneysItemJourneyBinding((LinearLayout) rootView, favoriteDate,
          favoriteFrom, favoriteHeader, favoriteTitle, favoriteTo, menu,
          binding_tripResultsV2ItemGeneric);
    }
    // Reached only through a break above, so id is always one of this layout's own ids, never one
    // inside the nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
