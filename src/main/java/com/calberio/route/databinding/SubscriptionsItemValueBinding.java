/*
 * Gives typed access to a subscription value row: an explanation link, an icon, a title and an
 * on/off switch. inflate builds the layout and delegates to bind. bind resolves the four children
 * by id in a fixed order. It returns the holder when all are present and otherwise throws for the
 * first missing one.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calberio.route.R;

public final class SubscriptionsItemValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView explanationLink;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial valueSwitch;

  private SubscriptionsItemValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView explanationLink,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull SwitchMaterial valueSwitch) {
    this.rootView = rootView;
    this.container = container;
    this.explanationLink = explanationLink;
    this.icon = icon;
    this.title = title;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent's layout params are used. The view is then added
    // explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscriptions_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsItemValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container and rootView end up as the same ConstraintLayout object. A root of another type
      // fails with ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Lookups run in this order: explanationLink, icon, title, valueSwitch. id tracks the
      // current one so that only the first missing view is reported.
      id = R.id.explanationLink;
      ImageView explanationLink = rootView.findViewById(id);
      if (explanationLink == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueSwitch;
      SwitchMaterial valueSwitch = rootView.findViewById(id);
      if (valueSwitch == null) {
        break missingId;
      }

      return new SubscriptionsItemValueBinding((ConstraintLayout) rootView, container,
          explanationLink, icon, title, valueSwitch);
    }
    // Reached only through break missingId. The resource name of id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
