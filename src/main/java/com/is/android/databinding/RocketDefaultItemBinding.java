/*
 * Binds the rocket_default_item layout, a ConstraintLayout root with an icon and a title. The
 * inflate methods inflate it without attaching, add it to the parent on request, and hand it to
 * bind. bind requires both children and keeps the root under two fields.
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
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RocketDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Equal to the private root, because bind passes the same cast view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private RocketDefaultItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RocketDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated item, not the parent; a non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.rocket_default_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketDefaultItemBinding bind(@NonNull View rootView) {
    // On a missing view, the labelled block is left with the ID that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after the icon check and before the title check. A missing icon produces
      // the NullPointerException naming icon, while a wrong root type with the icon present fails
      // here as a ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RocketDefaultItemBinding((ConstraintLayout) rootView, icon, rootView_, title);
    }
    // Turns the missing int ID into its resource name for the message, for example the title's ID
    // when only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
