/*
 * Holds typed references to the views of the secure bike park card, without any data-binding
 * variables. inflate expands the layout, optionally adds it to a parent, and hands it to bind.
 * bind looks up each child by id in a fixed order and returns the binding, or throws a
 * NullPointerException naming the first id that was not found. The card is itself the root, so
 * rootView and cardView point to the same object.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;

public final class AroundMeBottomSheetItemSecureBikeParkBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as cardView, since both come from casting the one
   * root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Barrier distanceBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView secureBikeStands;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private AroundMeBottomSheetItemSecureBikeParkBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView distance,
      @NonNull Barrier distanceBarrier, @NonNull View divider, @NonNull Barrier dividerBarrier,
      @NonNull AppCompatImageView icon, @NonNull TextView secureBikeStands,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.secureBikeStands = secureBikeStands;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeBottomSheetItemSecureBikeParkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeBottomSheetItemSecureBikeParkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using the parent only for layout params, and adds
    // the view afterwards if asked. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_item_secure_bike_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetItemSecureBikeParkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before the check, so leaving the block carries the failing id. If
    // both distance and title are missing, the error names distance because distance is checked
    // first.
    missingId: {
      // This cast fails with ClassCastException if the root view is not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_barrier;
      Barrier distanceBarrier = rootView.findViewById(id);
      if (distanceBarrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_barrier;
      Barrier dividerBarrier = rootView.findViewById(id);
      if (dividerBarrier == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secureBikeStands;
      TextView secureBikeStands = rootView.findViewById(id);
      if (secureBikeStands == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new AroundMeBottomSheetItemSecureBikeParkBinding((MaterialCardView) rootView, cardView,
          distance, distanceBarrier, divider, dividerBarrier, icon, secureBikeStands, title, type);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
