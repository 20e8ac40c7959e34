/*
 * Binds a toolbar, a scroll view, an image, a map container and an info container from a layout
 * rooted in a RelativeLayout. Both inflate overloads end in bind. bind resolves the five views by
 * id in a fixed order and throws a NullPointerException naming the first absent id. Otherwise it
 * wraps the views in a holder whose fields are never reassigned.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ParkInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerInfos;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  private ParkInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerInfos, @NonNull ImageView img,
      @NonNull RelativeLayout mapContainer, @NonNull ScrollView scroll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerInfos = containerInfos;
    this.img = img;
    this.mapContainer = mapContainer;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout attributes unresolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.park_info_activity, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkInfoActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // If container_infos is found but img is not, the second break leaves id at R.id.img, and
    // map_container, scroll and toolbar are never looked up.
    missingId: {
      id = R.id.container_infos;
      LinearLayout containerInfos = rootView.findViewById(id);
      if (containerInfos == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws a ClassCastException unless
      // the root is a RelativeLayout.
      return new ParkInfoActivityBinding((RelativeLayout) rootView, containerInfos, img,
          mapContainer, scroll, toolbar);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
