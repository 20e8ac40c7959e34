/*
 * Binds a screen layout whose root ConstraintLayout holds bottom sheet cards and their indicators,
 * a coordinator, a map container with a center marker, a notification list, several buttons and a
 * warning card. bind walks sixteen id lookups in a fixed order, breaking out at the first view
 * findViewById cannot find and throwing a NullPointerException with its resource name. The root is
 * kept twice: the private rootView_ backs getRoot, and the public rootView field exposes the same
 * ConstraintLayout. The inflate overloads build the layout and forward to bind.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calberio.homearoundme.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, so either one reaches
   * the root layout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialCardView aroundMeBottomSheet;

  @NonNull
  public final MaterialCardView aroundMeIndicator;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView detailBottomSheet;

  @NonNull
  public final MaterialCardView detailIndicator;

  @NonNull
  public final MaterialButton detailPrimaryActionButton;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final MaterialCardView homeBottomSheet;

  @NonNull
  public final RecyclerView homeDisruptionNotificationRecycler;

  @NonNull
  public final MaterialCardView homeIndicator;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ImageView mapCenterPoint;

  /**
   * Exposed as a public field in addition to getRoot. It is the root layout itself, assigned from
   * the cast root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout scope;

  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final MaterialButton topRightHomeButton;

  @NonNull
  public final MaterialCardView warningCardView;

  /**
   * The first and fourteenth parameters both receive the cast root in bind. The names are crossed
   * there (the local rootView_ fills the parameter rootView), which has no effect because they are
   * one object.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialCardView aroundMeBottomSheet, @NonNull MaterialCardView aroundMeIndicator,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialCardView detailBottomSheet,
      @NonNull MaterialCardView detailIndicator,
      @NonNull MaterialButton detailPrimaryActionButton,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull MaterialCardView homeBottomSheet,
      @NonNull RecyclerView homeDisruptionNotificationRecycler,
      @NonNull MaterialCardView homeIndicator, @NonNull FrameLayout map,
      @NonNull ImageView mapCenterPoint, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scope, @NonNull View statusBarBackground,
      @NonNull MaterialButton topRightHomeButton, @NonNull MaterialCardView warningCardView) {
    this.rootView_ = rootView_;
    this.aroundMeBottomSheet = aroundMeBottomSheet;
    this.aroundMeIndicator = aroundMeIndicator;
    this.coordinator = coordinator;
    this.detailBottomSheet = detailBottomSheet;
    this.detailIndicator = detailIndicator;
    this.detailPrimaryActionButton = detailPrimaryActionButton;
    this.floatingActionButton = floatingActionButton;
    this.homeBottomSheet = homeBottomSheet;
    this.homeDisruptionNotificationRecycler = homeDisruptionNotificationRecycler;
    this.homeIndicator = homeIndicator;
    this.map = map;
    this.mapCenterPoint = mapCenterPoint;
    this.rootView = rootView;
    this.scope = scope;
    this.statusBarBackground = statusBarBackground;
    this.topRightHomeButton = topRightHomeButton;
    this.warningCardView = warningCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's own root rather than the parent,
    // which bind needs. The parent still shapes layout params, and the root is added to it
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so on a break id names the failing view. For
    // example, if only map_center_point is missing, the eleven earlier lookups pass and the
    // message carries its resource name.
    missingId: {
      id = R.id.aroundMeBottomSheet;
      // findViewById's generic result is cast to the declared type on assignment. A view with the
      // right id but the wrong class therefore fails with ClassCastException rather than a
      // missing-view error.
      MaterialCardView aroundMeBottomSheet = rootView.findViewById(id);
      if (aroundMeBottomSheet == null) {
        break missingId;
      }

      id = R.id.aroundMeIndicator;
      MaterialCardView aroundMeIndicator = rootView.findViewById(id);
      if (aroundMeIndicator == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.detailBottomSheet;
      MaterialCardView detailBottomSheet = rootView.findViewById(id);
      if (detailBottomSheet == null) {
        break missingId;
      }

      id = R.id.detailIndicator;
      MaterialCardView detailIndicator = rootView.findViewById(id);
      if (detailIndicator == null) {
        break missingId;
      }

      id = R.id.detailPrimaryActionButton;
      MaterialButton detailPrimaryActionButton = rootView.findViewById(id);
      if (detailPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.homeBottomSheet;
      MaterialCardView homeBottomSheet = rootView.findViewById(id);
      if (homeBottomSheet == null) {
        break missingId;
      }

      id = R.id.homeDisruptionNotificationRecycler;
      RecyclerView homeDisruptionNotificationRecycler = rootView.findViewById(id);
      if (homeDisruptionNotificationRecycler == null) {
        break missingId;
      }

      id = R.id.homeIndicator;
      MaterialCardView homeIndicator = rootView.findViewById(id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_center_point;
      ImageView mapCenterPoint = rootView.findViewById(id);
      if (mapCenterPoint == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing view among the first twelve is reported
      // before a non-ConstraintLayout root would raise ClassCastException. Later checks run only
      // after the cast succeeds.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scope;
      ConstraintLayout scope = rootView.findViewById(id);
      if (scope == null) {
        break missingId;
      }

      id = R.id.statusBarBackground;
      View statusBarBackground = rootView.findViewById(id);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.top_right_home_button;
      MaterialButton topRightHomeButton = rootView.findViewById(id);
      if (topRightHomeButton == null) {
        break missingId;
      }

      id = R.id.warningCardView;
      MaterialCardView warningCardView = rootView.findViewById(id);
      if (warningCardView == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed. The
      // constructor's parameter order, not the field order, decides which argument lands where.
      return new HomeFragmentBinding((ConstraintLayout) rootView, aroundMeBottomSheet,
          aroundMeIndicator, coordinator, detailBottomSheet, detailIndicator,
          detailPrimaryActionButton, floatingActionButton, homeBottomSheet,
          homeDisruptionNotificationRecycler, homeIndicator, map, mapCenterPoint, rootView_, scope,
          statusBarBackground, topRightHomeButton, warningCardView);
    }
    // getResourceName formats the id as package:type/name, giving the message a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
