/*
 * Binds the rocket_card_big_item layout to typed fields: a MaterialCardView root with a constraint
 * container, a nested description card, an icon, two icon backgrounds, a guideline and a title.
 * Its shape matches the average-item card binding, but it inflates a different layout resource.
 * The inflate overloads pass the unattached inflated card to bind. bind checks each child in turn,
 * stops at the first missing ID with a NullPointerException, and otherwise builds the object with
 * the root card stored under two fields.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.is.android.R;

public final class RocketCardBigItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same instance as the public rootView.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final MaterialCardView descriptionCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final Guideline iconBackgroundGuideline;

  @NonNull
  public final ImageView iconDarkBackground;

  /**
   * Exposes the root card directly; bind sets it from the same cast as root.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  private RocketCardBigItemBinding(@NonNull MaterialCardView root,
      @NonNull ConstraintLayout constraintContainer, @NonNull MaterialCardView descriptionCard,
      @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull Guideline iconBackgroundGuideline, @NonNull ImageView iconDarkBackground,
      @NonNull MaterialCardView rootView, @NonNull TextView title) {
    this.root = root;
    this.constraintContainer = constraintContainer;
    this.descriptionCard = descriptionCard;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.iconBackgroundGuideline = iconBackgroundGuideline;
    this.iconDarkBackground = iconDarkBackground;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static RocketCardBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketCardBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the card rather than the parent. The parent,
    // when given, only shapes the card's layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.rocket_card_big_item, parent, false);
    // Requires a non-null parent when true, because addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketCardBigItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup makes the break report the one that failed. If
    // descriptionCard is missing, id holds R.id.descriptionCard when control reaches the throw
    // below.
    missingId: {
      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = rootView.findViewById(id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.descriptionCard;
      MaterialCardView descriptionCard = rootView.findViewById(id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = rootView.findViewById(id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconBackgroundGuideline;
      Guideline iconBackgroundGuideline = rootView.findViewById(id);
      if (iconBackgroundGuideline == null) {
        break missingId;
      }

      id = R.id.iconDarkBackground;
      ImageView iconDarkBackground = rootView.findViewById(id);
      if (iconDarkBackground == null) {
        break missingId;
      }

      // The root cast sits between the iconDarkBackground and title lookups, so a root that is not
      // a card fails with ClassCastException before title is checked.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both the first argument and rootView_ refer to rootView, so root and rootView end up as
      // the same object.
      return new RocketCardBigItemBinding((MaterialCardView) rootView, constraintContainer,
          descriptionCard, icon, iconBackground, iconBackgroundGuideline, iconDarkBackground,
          rootView_, title);
    }
    // The message names the resource of the first ID found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
