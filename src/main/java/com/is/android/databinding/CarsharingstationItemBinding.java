/*
 * Binds the carsharingstation_item layout: a LinearLayout root holding three LinearLayout
 * containers and three TextViews. inflate creates the tree and passes the root to bind. bind looks
 * up the six children in a fixed order and builds the binding only when every one is present;
 * otherwise it throws with the missing view's resource name.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CarsharingstationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerId;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private, so instances exist only after bind has checked every child. The
   * references are final and never change afterwards.
   */
  private CarsharingstationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerId, @NonNull LinearLayout containerInfo,
      @NonNull LinearLayout containerItem, @NonNull TextView name, @NonNull TextView subtitle,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.containerId = containerId;
    this.containerInfo = containerInfo;
    this.containerItem = containerItem;
    this.name = name;
    this.subtitle = subtitle;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingstationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row's root and not parent. Because of
    // that, bind always receives the layout root.
    View root = inflater.inflate(R.layout.carsharingstation_item, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingstationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and the first failure wins. If both container_info and
    // text are absent, id is left at R.id.container_info and the message names only that view.
    missingId: {
      id = R.id.container_id;
      LinearLayout containerId = rootView.findViewById(id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_item;
      LinearLayout containerItem = rootView.findViewById(id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new CarsharingstationItemBinding((LinearLayout) rootView, containerId, containerInfo,
          containerItem, name, subtitle, text);
    }
    // Turns the failing int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
