/*
 * Binds the user_rating_view layout, a ConstraintLayout holding a user's photo, name, rating bar,
 * rating count, a communities line, and a points and wallet area. Both inflate overloads build the
 * tree and then reach bind, which resolves all nine children or throws.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.layouts.RatingBarLayout;

/**
 * Base Java file to bind layout
 */
public final class UserRatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRatingbar;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final AppCompatTextView userCommunities;

  @NonNull
  public final TextView userNbRating;

  @NonNull
  public final TextView userNom;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final RatingBarLayout userRatingbar;

  @NonNull
  public final TextView walletPrice;

  /**
   * Takes the views in the same order in which bind looks them up; only bind calls this
   * constructor.
   */
  private UserRatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRatingbar, @NonNull TextView points,
      @NonNull LinearLayout pointsContainer, @NonNull AppCompatTextView userCommunities,
      @NonNull TextView userNbRating, @NonNull TextView userNom, @NonNull ImageView userPhoto,
      @NonNull RatingBarLayout userRatingbar, @NonNull TextView walletPrice) {
    this.rootView = rootView;
    this.llRatingbar = llRatingbar;
    this.points = points;
    this.pointsContainer = pointsContainer;
    this.userCommunities = userCommunities;
    this.userNbRating = userNbRating;
    this.userNom = userNom;
    this.userPhoto = userPhoto;
    this.userRatingbar = userRatingbar;
    this.walletPrice = walletPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone instance with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, which the cast in bind
    // needs; the parent, if there is one, still sets the layout parameters.
    View root = inflater.inflate(R.layout.user_rating_view, parent, false);
    // The view is added to the parent only on request, and this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // There are nine lookups, each setting id before searching. findViewById searches the root and
    // all its descendants, so these views may sit at any depth. The first null result breaks out
    // with id naming that view.
    missingId: {
      id = R.id.ll_ratingbar;
      LinearLayout llRatingbar = rootView.findViewById(id);
      if (llRatingbar == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      LinearLayout pointsContainer = rootView.findViewById(id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.user_communities;
      AppCompatTextView userCommunities = rootView.findViewById(id);
      if (userCommunities == null) {
        break missingId;
      }

      id = R.id.user_nb_rating;
      TextView userNbRating = rootView.findViewById(id);
      if (userNbRating == null) {
        break missingId;
      }

      id = R.id.user_nom;
      TextView userNom = rootView.findViewById(id);
      if (userNom == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_ratingbar;
      RatingBarLayout userRatingbar = rootView.findViewById(id);
      if (userRatingbar == null) {
        break missingId;
      }

      id = R.id.walletPrice;
      TextView walletPrice = rootView.findViewById(id);
      if (walletPrice == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast throws before any field is set.
      return new UserRatingViewBinding((ConstraintLayout) rootView, llRatingbar, points,
          pointsContainer, userCommunities, userNbRating, userNom, userPhoto, userRatingbar,
          walletPrice);
    }
    // The ID left by the failed step becomes the resource name in the message; for example, a
    // missing walletPrice is reported only after the other eight views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
