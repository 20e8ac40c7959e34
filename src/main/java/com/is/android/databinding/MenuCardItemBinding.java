/*
 * Binds a menu card item whose MaterialCardView root holds an arrow, a ConstraintLayout container,
 * a CheckableImageView icon, a notification text and a title. inflate produces the view tree and
 * delegates to bind. bind looks up the children by id and exits through a single throw that names
 * the first id not found. The cardView field is not looked up: it is the root itself, so it and
 * getRoot refer to the same object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.design.ui.CheckableImageView;
import com.is.android.R;

public final class MenuCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same instance as rootView, so changes made through either field affect the one card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckableImageView icon;

  @NonNull
  public final AppCompatTextView notification;

  @NonNull
  public final TextView title;

  private MenuCardItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout container,
      @NonNull CheckableImageView icon, @NonNull AppCompatTextView notification,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardView = cardView;
    this.container = container;
    this.icon = icon;
    this.notification = notification;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below on request, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The root is reused rather than searched for. A wrong root type therefore throws
      // ClassCastException here, before container, icon, notification and title are checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      CheckableImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatTextView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MenuCardItemBinding((MaterialCardView) rootView, arrow, cardView, container, icon,
          notification, title);
    }
    // Every break from the block lands here with id set to the lookup that failed. For example, it
    // names notification when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
