/*
 * Binds the rocket_header_item layout: a ConstraintLayout root with a title, a description and a
 * background image view. Both inflate overloads end in bind, which resolves the three children in
 * order and throws a NullPointerException naming the first missing ID. Otherwise it keeps the root
 * as both the private root and the public rootView.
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

public final class RocketHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView headerBackground;

  /**
   * Same instance as root, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private RocketHeaderItemBinding(@NonNull ConstraintLayout root, @NonNull TextView description,
      @NonNull ImageView headerBackground, @NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.root = root;
    this.description = description;
    this.headerBackground = headerBackground;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RocketHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the header view, not the parent, is what bind receives; a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.rocket_header_item, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID goes into id before its lookup. If headerBackground is absent, id stays
    // R.id.headerBackground and the throw below names it.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      ImageView headerBackground = rootView.findViewById(id);
      if (headerBackground == null) {
        break missingId;
      }

      // Cast before title is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing title is reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RocketHeaderItemBinding((ConstraintLayout) rootView, description, headerBackground, rootView_, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
