/*
 * Holds the views of the user_public_profile_activity layout: app bar, toolbar, header, content
 * area, a progress container, and three profile views for rating, preferences and vehicle. Every
 * child here is a plain view found directly by ID, with no nested binding classes. inflate creates
 * the tree and passes its root to bind. bind checks all eight IDs in order and either builds the
 * binding or throws, naming the first ID that is missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.is.android.R;
import com.is.android.views.user.profile.UserPreferencesView;
import com.is.android.views.user.profile.UserRatingView;
import com.is.android.views.user.profile.UserVehicleView;

/**
 * Base Java file to bind layout
 */
public final class UserPublicProfileActivityBinding implements ViewBinding {
  /**
   * This is a CoordinatorLayout root, so the screen must be inflated from this layout for the cast
   * in bind to succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final UserPreferencesView infoPrefUser;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userHeader;

  @NonNull
  public final UserRatingView userRatingView;

  @NonNull
  public final UserVehicleView vehicleView;

  private UserPublicProfileActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout content,
      @NonNull UserPreferencesView infoPrefUser, @NonNull LinearLayout progressBar,
      @NonNull Toolbar toolbar, @NonNull LinearLayout userHeader,
      @NonNull UserRatingView userRatingView, @NonNull UserVehicleView vehicleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.infoPrefUser = infoPrefUser;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.userHeader = userHeader;
    this.userRatingView = userRatingView;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPublicProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPublicProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so the inflater returns the layout's root instead of the
    // parent. Attaching happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_public_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPublicProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one assigns id first so that a break leaves id on the
    // view that was not found. For example, a layout without user_header stops after the toolbar
    // lookup succeeds and reports user_header.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.infoPrefUser;
      UserPreferencesView infoPrefUser = rootView.findViewById(id);
      if (infoPrefUser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_header;
      LinearLayout userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_rating_view;
      UserRatingView userRatingView = rootView.findViewById(id);
      if (userRatingView == null) {
        break missingId;
      }

      id = R.id.vehicleView;
      UserVehicleView vehicleView = rootView.findViewById(id);
      if (vehicleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root itself must be a CoordinatorLayout
      // or the cast throws.
      return new UserPublicProfileActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          content, infoPrefUser, progressBar, toolbar, userHeader, userRatingView, vehicleView);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
