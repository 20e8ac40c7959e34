/*
 * Binds the favorite_nextdepartures_partial layout, a LinearLayout root holding a line icon, a
 * name, three departure containers, a no-departures panel, a spinner panel and a next button
 * image. The inflate overloads inflate the layout and delegate to bind, which resolves eleven
 * child ids in a fixed order before constructing the object. The constructor only stores what bind
 * found, so every public field is non-null once an instance exists. A layout missing any of these
 * ids cannot produce a binding at all; bind throws instead.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconView;

public final class FavoriteNextdeparturesPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busNow;

  @NonNull
  public final RelativeLayout containerDeparture1;

  @NonNull
  public final RelativeLayout containerDeparture2;

  @NonNull
  public final RelativeLayout containerDepartureNow;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final RelativeLayout containerModes;

  /**
   * A custom view type; the lookup result is cast to LineIconView, so the layout must declare that
   * class under this id.
   */
  @NonNull
  public final LineIconView lineIconView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nextButtonImage;

  @NonNull
  public final RelativeLayout noNextDepartures;

  /**
   * Typed as RelativeLayout here, although the item layout binds the same spinner id to a
   * ProgressBar; ids are shared across layouts, but each binding checks types only within its own
   * root.
   */
  @NonNull
  public final RelativeLayout spinner;

  private FavoriteNextdeparturesPartialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busNow, @NonNull RelativeLayout containerDeparture1,
      @NonNull RelativeLayout containerDeparture2, @NonNull RelativeLayout containerDepartureNow,
      @NonNull LinearLayout containerInfo, @NonNull RelativeLayout containerModes,
      @NonNull LineIconView lineIconView, @NonNull TextView name,
      @NonNull ImageView nextButtonImage, @NonNull RelativeLayout noNextDepartures,
      @NonNull RelativeLayout spinner) {
    this.rootView = rootView;
    this.busNow = busNow;
    this.containerDeparture1 = containerDeparture1;
    this.containerDeparture2 = containerDeparture2;
    this.containerDepartureNow = containerDepartureNow;
    this.containerInfo = containerInfo;
    this.containerModes = containerModes;
    this.lineIconView = lineIconView;
    this.name = name;
    this.nextButtonImage = nextButtonImage;
    this.noNextDepartures = noNextDepartures;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextdeparturesPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's declared
    // layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextdeparturesPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.favorite_nextdepartures_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextdeparturesPartialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first absent id, so if bus_now and spinner were
      // both missing, only bus_now is reported.
      id = R.id.bus_now;
      ImageView busNow = rootView.findViewById(id);
      if (busNow == null) {
        break missingId;
      }

      id = R.id.container_departure1;
      RelativeLayout containerDeparture1 = rootView.findViewById(id);
      if (containerDeparture1 == null) {
        break missingId;
      }

      id = R.id.container_departure2;
      RelativeLayout containerDeparture2 = rootView.findViewById(id);
      if (containerDeparture2 == null) {
        break missingId;
      }

      id = R.id.container_departure_now;
      RelativeLayout containerDepartureNow = rootView.findViewById(id);
      if (containerDepartureNow == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_modes;
      RelativeLayout containerModes = rootView.findViewById(id);
      if (containerModes == null) {
        break missingId;
      }

      id = R.id.line_icon_view;
      // A view under line_icon_view that is not a LineIconView throws ClassCastException here
      // rather than reaching the missing-view path.
      LineIconView lineIconView = rootView.findViewById(id);
      if (lineIconView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextButtonImage;
      ImageView nextButtonImage = rootView.findViewById(id);
      if (nextButtonImage == null) {
        break missingId;
      }

      id = R.id.no_next_departures;
      RelativeLayout noNextDepartures = rootView.findViewById(id);
      if (noNextDepartures == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root class fails this cast after all eleven
      // lookups succeeded.
      return new FavoriteNextdeparturesPartialBinding((LinearLayout) rootView, busNow,
          containerDeparture1, containerDeparture2, containerDepartureNow, containerInfo,
          containerModes, lineIconView, name, nextButtonImage, noNextDepartures, spinner);
    }
    // Reached only through a break, when id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
