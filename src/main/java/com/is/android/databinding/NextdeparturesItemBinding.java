/*
 * Binds the nextdepartures_item layout, a ConstraintLayout row whose children include a
 * LineIconView, image views, text views, frame and relative containers, and a linear container.
 * Each inflate overload reaches bind. bind looks up fourteen children by id and takes the root
 * itself as the item container, then builds the binding only if every lookup found a view.
 * Otherwise it throws a NullPointerException naming the first absent id, so holders that keep an
 * instance can rely on every field being non-null and fixed.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconView;

public final class NextdeparturesItemBinding implements ViewBinding {
  /**
   * Shares its object with nextDeparturesItemContainer; bind passes the root view for both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessibilityInfo;

  @NonNull
  public final ImageView busNow;

  @NonNull
  public final FrameLayout containerDeparture1;

  @NonNull
  public final FrameLayout containerDeparture2;

  @NonNull
  public final RelativeLayout containerDepartureNow;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final ImageView diversion;

  @NonNull
  public final LineIconView lineIconView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nextButtonImage;

  @NonNull
  public final LinearLayout nextDepartureText;

  @NonNull
  public final ConstraintLayout nextDeparturesItemContainer;

  @NonNull
  public final RelativeLayout noNextDeparturesLayout;

  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final TextView subnetwork;

  /**
   * Only bind calls this, after each looked-up argument has been checked for null. The parameter
   * order must match the argument list in bind.
   */
  private NextdeparturesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessibilityInfo, @NonNull ImageView busNow,
      @NonNull FrameLayout containerDeparture1, @NonNull FrameLayout containerDeparture2,
      @NonNull RelativeLayout containerDepartureNow, @NonNull LinearLayout containerInfo,
      @NonNull ImageView diversion, @NonNull LineIconView lineIconView, @NonNull TextView name,
      @NonNull ImageView nextButtonImage, @NonNull LinearLayout nextDepartureText,
      @NonNull ConstraintLayout nextDeparturesItemContainer,
      @NonNull RelativeLayout noNextDeparturesLayout, @NonNull RelativeLayout spinner,
      @NonNull TextView subnetwork) {
    this.rootView = rootView;
    this.accessibilityInfo = accessibilityInfo;
    this.busNow = busNow;
    this.containerDeparture1 = containerDeparture1;
    this.containerDeparture2 = containerDeparture2;
    this.containerDepartureNow = containerDepartureNow;
    this.containerInfo = containerInfo;
    this.diversion = diversion;
    this.lineIconView = lineIconView;
    this.name = name;
    this.nextButtonImage = nextButtonImage;
    this.nextDepartureText = nextDepartureText;
    this.nextDeparturesItemContainer = nextDeparturesItemContainer;
    this.noNextDeparturesLayout = noNextDeparturesLayout;
    this.spinner = spinner;
    this.subnetwork = subnetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no container layout
   * parameters yet.
   */
  @NonNull
  public static NextdeparturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and performs any attachment itself with addView. Because of this,
   * a true attachToParent needs a non-null parent, or addView throws.
   */
  @NonNull
  public static NextdeparturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nextdepartures_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextdeparturesItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.accessibility_info;
      ImageView accessibilityInfo = rootView.findViewById(id);
      if (accessibilityInfo == null) {
        break missingId;
      }

      id = R.id.bus_now;
      ImageView busNow = rootView.findViewById(id);
      if (busNow == null) {
        break missingId;
      }

      id = R.id.container_departure1;
      FrameLayout containerDeparture1 = rootView.findViewById(id);
      if (containerDeparture1 == null) {
        break missingId;
      }

      id = R.id.container_departure2;
      FrameLayout containerDeparture2 = rootView.findViewById(id);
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

      id = R.id.diversion;
      ImageView diversion = rootView.findViewById(id);
      if (diversion == null) {
        break missingId;
      }

      id = R.id.line_icon_view;
      // Assigned as the app's LineIconView type. A different class declared under line_icon_view
      // would throw ClassCastException here, not the missing-view exception.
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

      id = R.id.next_departure_text;
      LinearLayout nextDepartureText = rootView.findViewById(id);
      if (nextDepartureText == null) {
        break missingId;
      }

      // The container is the root view itself, so no id lookup or null check applies. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout nextDeparturesItemContainer = (ConstraintLayout) rootView;

      id = R.id.no_next_departures_layout;
      RelativeLayout noNextDeparturesLayout = rootView.findViewById(id);
      if (noNextDeparturesLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.subnetwork;
      TextView subnetwork = rootView.findViewById(id);
      if (subnetwork == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The same root object is passed twice,
      // once as rootView and once as nextDeparturesItemContainer.
      return new NextdeparturesItemBinding((ConstraintLayout) rootView, accessibilityInfo, busNow,
          containerDeparture1, containerDeparture2, containerDepartureNow, containerInfo, diversion,
          lineIconView, name, nextButtonImage, nextDepartureText, nextDeparturesItemContainer,
          noNextDeparturesLayout, spinner, subnetwork);
    }
    // For example, if spinner and subnetwork were both absent, the lookup for spinner fails first,
    // so id is R.id.spinner and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
