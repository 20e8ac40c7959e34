/*
 * Gives typed access to a header row that carries an enable-all switch. inflate creates the layout
 * and passes the root to bind. bind checks enableAll and then header in that order, and builds the
 * holder only when both exist. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calberio.route.R;

public final class SubscriptionsItemHeaderEnableAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchMaterial enableAll;

  @NonNull
  public final TextView header;

  private SubscriptionsItemHeaderEnableAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwitchMaterial enableAll,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.container = container;
    this.enableAll = enableAll;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsItemHeaderEnableAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsItemHeaderEnableAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent's layout params are still applied. The view
    // is added afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscriptions_item_header_enable_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsItemHeaderEnableAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Setting id before the lookup lets a break report exactly this view.
      id = R.id.enableAll;
      SwitchMaterial enableAll = rootView.findViewById(id);
      if (enableAll == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new SubscriptionsItemHeaderEnableAllBinding((ConstraintLayout) rootView, container,
          enableAll, header);
    }
    // Converts the id held at the break into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
