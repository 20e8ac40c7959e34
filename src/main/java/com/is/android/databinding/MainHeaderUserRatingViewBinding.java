/*
 * Gives typed access to the nine named views of the main_header_user_rating_view layout, with a
 * ConstraintLayout root. The inflate overloads build the layout without attaching it, add it to a
 * parent when asked, and pass the root to bind. bind finds each view below the root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. A returned instance
 * therefore has every field set.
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

public final class MainHeaderUserRatingViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the same view bind received, narrowed to ConstraintLayout.
   */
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
   * Private, so fields are only set from bind after every lookup has succeeded.
   */
  private MainHeaderUserRatingViewBinding(@NonNull ConstraintLayout rootView,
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
  public static MainHeaderUserRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderUserRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create layout params for the root; attaching is left to the
    // check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_header_user_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderUserRatingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, and the first null breaks out of this block, so
    // id then holds that view's id; for example, a tree missing user_photo passes six lookups and
    // the error names R.id.user_photo.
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

      // Reached only once all nine views are found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new MainHeaderUserRatingViewBinding((ConstraintLayout) rootView, llRatingbar, points,
          pointsContainer, userCommunities, userNbRating, userNom, userPhoto, userRatingbar,
          walletPrice);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
