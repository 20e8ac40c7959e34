/*
 * Binds the rocket_card_average_item layout, whose root is a MaterialCardView containing a
 * constraint container, a description card, three image views, a guideline and a title. Both
 * inflate overloads lead into bind, which finds each child by ID, casts the root and constructs
 * the object. The first absent ID stops the process with a NullPointerException. The root card is
 * stored twice: once as the private root behind getRoot and once as the public rootView field.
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

public final class RocketCardAverageItemBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as rootView.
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
   * Public alias of the root card. bind passes the same cast view for both this field and root, so
   * the two fields always refer to one object.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  private RocketCardAverageItemBinding(@NonNull MaterialCardView root,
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
  public static RocketCardAverageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketCardAverageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which bind needs as its root; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.rocket_card_average_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketCardAverageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each findViewById, so on a break it still names the failed lookup. If
    // icon and title are both absent, the message names icon because it is checked first.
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

      // This cast runs before title is looked up, so a root that is not a MaterialCardView throws
      // ClassCastException even when title is also missing.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The second cast yields the same object as rootView_, so root and rootView share one card.
      return new RocketCardAverageItemBinding((MaterialCardView) rootView, constraintContainer,
          descriptionCard, icon, iconBackground, iconBackgroundGuideline, iconDarkBackground,
          rootView_, title);
    }
    // The resource name of the failing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
