/*
 * Gives typed access to the views of the card_ridesharing_ad_trip layout, so callers do not have
 * to look them up again. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child by id, throws on the first one that is absent, and only then
 * calls the private constructor. getRoot returns the CardView that callers place in their own
 * hierarchy.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CardRidesharingAdTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final CardView cardRidesharingTrip;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView results;

  @NonNull
  public final RelativeLayout title;

  /**
   * The constructor is private, so every instance comes from bind after all required views were
   * found. All fields are final and are set once here.
   */
  private CardRidesharingAdTripBinding(@NonNull CardView rootView,
      @NonNull CardView cardRidesharingTrip, @NonNull LinearLayout container,
      @NonNull TextView errorMessage, @NonNull ImageView img, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull ListView results,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.cardRidesharingTrip = cardRidesharingTrip;
    this.container = container;
    this.errorMessage = errorMessage;
    this.img = img;
    this.name = name;
    this.progressBar = progressBar;
    this.results = results;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRidesharingAdTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRidesharingAdTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.card_ridesharing_ad_trip, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. When attachToParent is true, parent must be
      // non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRidesharingAdTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on break it holds the id that failed. For example,
    // if img is absent the block exits at that check with id == R.id.img, and name, progressBar,
    // results and title are never searched.
    missingId: {
      // The root itself is the card, so no lookup is needed. A root that is not a CardView throws
      // ClassCastException here instead of reaching the missing-id path.
      CardView cardRidesharingTrip = (CardView) rootView;

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.results;
      ListView results = rootView.findViewById(id);
      if (results == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CardRidesharingAdTripBinding((CardView) rootView, cardRidesharingTrip, container,
          errorMessage, img, name, progressBar, results, title);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
