/*
 * Holds direct references to the views of a free-floating vehicle card whose root is itself a
 * MaterialCardView. inflate inflates the layout detached, adds it to the parent only when asked,
 * and passes the root to bind. bind searches for ten children by ID in a fixed order and throws
 * with the resource name of the first one missing. The class only stores views and binds no data.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;

public final class AroundMeBottomSheetItemFreeFloatingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView autonomy;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, here the
   * battery-related views.
   */
  @NonNull
  public final Group batteryGroup;

  @NonNull
  public final AppCompatImageView batteryIcon;

  /**
   * The same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  /**
   * The Barriers position themselves against the outer edge of the views they reference, so the
   * layout around the distance and divider follows the widest of those views.
   */
  @NonNull
  public final Barrier distanceBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private AroundMeBottomSheetItemFreeFloatingBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView autonomy, @NonNull Group batteryGroup,
      @NonNull AppCompatImageView batteryIcon, @NonNull MaterialCardView cardView,
      @NonNull TextView description, @NonNull TextView distance, @NonNull Barrier distanceBarrier,
      @NonNull View divider, @NonNull Barrier dividerBarrier, @NonNull AppCompatImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.autonomy = autonomy;
    this.batteryGroup = batteryGroup;
    this.batteryIcon = batteryIcon;
    this.cardView = cardView;
    this.description = description;
    this.distance = distance;
    this.distanceBarrier = distanceBarrier;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeBottomSheetItemFreeFloatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeBottomSheetItemFreeFloatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the parent only shapes the layout params; the addView below is the
    // only place the card is attached.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_item_free_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetItemFreeFloatingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the searched ID, so the single throw
    // below reports the first missing view in this order.
    missingId: {
      id = R.id.autonomy;
      TextView autonomy = rootView.findViewById(id);
      if (autonomy == null) {
        break missingId;
      }

      id = R.id.batteryGroup;
      Group batteryGroup = rootView.findViewById(id);
      if (batteryGroup == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      AppCompatImageView batteryIcon = rootView.findViewById(id);
      if (batteryIcon == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root, so it cannot be missing; a root of
      // another type fails with ClassCastException instead.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through cardView, as the card field, so the two
      // fields refer to one view.
      return new AroundMeBottomSheetItemFreeFloatingBinding((MaterialCardView) rootView, autonomy,
          batteryGroup, batteryIcon, cardView, description, distance, distanceBarrier, divider,
          dividerBarrier, icon, title);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
