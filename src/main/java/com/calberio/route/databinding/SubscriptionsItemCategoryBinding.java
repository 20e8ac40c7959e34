/*
 * Gives typed access to the views of a subscription category row. inflate builds the layout and
 * hands its root to bind. bind looks up the description, information link, separator and title by
 * id in a fixed order. It returns the holder only if all four are found, and otherwise throws with
 * the name of the first missing id.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

public final class SubscriptionsItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView informationLink;

  @NonNull
  public final View informationLinkSeparator;

  @NonNull
  public final TextView title;

  private SubscriptionsItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ImageView informationLink, @NonNull View informationLinkSeparator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.informationLink = informationLink;
    this.informationLinkSeparator = informationLinkSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then adds the
    // view by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.subscriptions_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast to ConstraintLayout. A root of another type fails
      // here with ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // id is set before each lookup so that, after break missingId, it still names the view that
      // was not found.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.informationLink;
      ImageView informationLink = rootView.findViewById(id);
      if (informationLink == null) {
        break missingId;
      }

      id = R.id.informationLinkSeparator;
      View informationLinkSeparator = rootView.findViewById(id);
      if (informationLinkSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SubscriptionsItemCategoryBinding((ConstraintLayout) rootView, container,
          description, informationLink, informationLinkSeparator, title);
    }
    // getResourceName turns the numeric id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
