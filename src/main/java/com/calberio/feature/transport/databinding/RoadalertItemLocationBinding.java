/*
 * Binds the roadalert_item_location layout, a LinearLayout root with a number text and a material
 * switch, into one holder. inflate builds the root and delegates to bind. bind looks up the two
 * children and fails with a NullPointerException naming the first absent id.
 */
package com.calberio.feature.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calberio.feature.transport.R;

public final class RoadalertItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not a separate child, since bind fills both from
   * one cast of the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView number;

  @NonNull
  public final SwitchMaterial value;

  private RoadalertItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView number, @NonNull SwitchMaterial value) {
    this.rootView = rootView;
    this.container = container;
    this.number = number;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadalertItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadalertItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadalert_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadalertItemLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // The container needs no id lookup because it is the root itself, so it can never trigger
      // the missing-view path. A root of another type throws ClassCastException here, before any
      // lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.value;
      SwitchMaterial value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new RoadalertItemLocationBinding((LinearLayout) rootView, container, number, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
