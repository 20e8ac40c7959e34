/*
 * Binds a detail screen with a map container, a coordinator holding a bottom sheet card with a
 * primary action button, an offline panel with image, text and refresh button, and a progress bar,
 * all under a ConstraintLayout root. Each inflate overload inflates the layout and passes its root
 * to bind. bind resolves the nine children in a fixed order and builds the binding only when every
 * one is found with the expected type. The first child not found stops it with a
 * NullPointerException naming that ID. Callers therefore receive either a fully populated binding
 * or an exception.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.is.android.R;

public final class TodDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView detailBottomSheet;

  @NonNull
  public final MaterialButton detailPrimaryActionButton;

  @NonNull
  public final FrameLayout map;

  /**
   * offlineContainer has the same type as the root but is a separate view found by its own ID.
   */
  @NonNull
  public final ConstraintLayout offlineContainer;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final ProgressBar progress;

  /**
   * detailPrimaryActionButton and refreshButton are both MaterialButton fields, each found under
   * its own ID.
   */
  @NonNull
  public final MaterialButton refreshButton;

  private TodDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull MaterialCardView detailBottomSheet,
      @NonNull MaterialButton detailPrimaryActionButton, @NonNull FrameLayout map,
      @NonNull ConstraintLayout offlineContainer, @NonNull ImageView offlineImage,
      @NonNull TextView offlineText, @NonNull ProgressBar progress,
      @NonNull MaterialButton refreshButton) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.detailBottomSheet = detailBottomSheet;
    this.detailPrimaryActionButton = detailPrimaryActionButton;
    this.map = map;
    this.offlineContainer = offlineContainer;
    this.offlineImage = offlineImage;
    this.offlineText = offlineText;
    this.progress = progress;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the fragment layout is inflated detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind always gets the layout's top view, whether
    // or not a parent was passed.
    View root = inflater.inflate(R.layout.tod_detail_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the nine checks jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.coordinator;
      // findViewById searches the whole subtree from the root. Views nested inside the
      // coordinator, such as the bottom sheet, are found from here as well.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.detailBottomSheet;
      // The cast requires a MaterialCardView. A view of another type with this ID throws a
      // ClassCastException instead of the missing-view error.
      MaterialCardView detailBottomSheet = (MaterialCardView) rootView.findViewById(id);
      if (detailBottomSheet == null) {
        break missingId;
      }

      id = R.id.detailPrimaryActionButton;
      MaterialButton detailPrimaryActionButton = (MaterialButton) rootView.findViewById(id);
      if (detailPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.map;
      // Lookup order decides what is reported. A layout lacking both map and progress reports map,
      // because map is checked first and the later lookups never run.
      FrameLayout map = (FrameLayout) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.offlineContainer;
      ConstraintLayout offlineContainer = (ConstraintLayout) rootView.findViewById(id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offlineImage;
      ImageView offlineImage = (ImageView) rootView.findViewById(id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.offlineText;
      TextView offlineText = (TextView) rootView.findViewById(id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      // refreshButton is the last lookup, so it is reported only when the other eight were all
      // found.
      MaterialButton refreshButton = (MaterialButton) rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after every child lookup. A wrong root type
      // surfaces only when all nine children exist.
      return new TodDetailFragmentBinding((ConstraintLayout) rootView, coordinator,
          detailBottomSheet, detailPrimaryActionButton, map, offlineContainer, offlineImage,
          offlineText, progress, refreshButton);
    }
    // This is reached only by a break, so id names the first lookup that returned null, in
    // declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
