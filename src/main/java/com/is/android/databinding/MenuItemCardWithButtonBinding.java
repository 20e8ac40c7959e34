/*
 * Binds a menu card item with a button: a CardView root holding an action MaterialButton, a
 * CheckableImageView icon and two AppCompatTextView lines, text and subtext. bind finds the
 * children by id in order and throws on the first missing one. cardView is taken from the root
 * itself rather than searched for. inflate only builds the tree and optionally attaches it before
 * calling bind.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calberio.design.ui.CheckableImageView;
import com.is.android.R;

public final class MenuItemCardWithButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Refers to the root view, so it equals what getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckableImageView icon;

  @NonNull
  public final AppCompatTextView subtext;

  @NonNull
  public final AppCompatTextView text;

  private MenuItemCardWithButtonBinding(@NonNull CardView rootView,
      @NonNull MaterialButton actionButton, @NonNull CardView cardView,
      @NonNull CheckableImageView icon, @NonNull AppCompatTextView subtext,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.icon = icon;
    this.subtext = subtext;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemCardWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCardWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_card_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCardWithButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // This cast runs after actionButton is found but before icon, subtext and text are checked.
      // A non-CardView root throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.icon;
      CheckableImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtext;
      AppCompatTextView subtext = rootView.findViewById(id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new MenuItemCardWithButtonBinding((CardView) rootView, actionButton, cardView, icon,
          subtext, text);
    }
    // For example, a layout missing only subtext passes the actionButton and icon checks, then
    // breaks with id set to subtext, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
