/*
 * Holds typed references to the views of the journeytimetable_item_view resource, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and hand its root to bind. bind looks
 * up ten child views by id in a fixed order and passes them to the private constructor. The first
 * view not found makes bind throw with that view's resource name, so no partly filled binding is
 * returned.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.timeline.ThermometerView;

/**
 * Fields are public and final, so callers read the views directly and cannot replace them after
 * bind.
 */
public final class JourneytimetableItemViewBinding implements ViewBinding {
  /**
   * The root of the tree, exposed through getRoot; unlike the other fields it is not looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView busNow;

  @NonNull
  public final RelativeLayout containerDeparture;

  @NonNull
  public final RelativeLayout containerDepartureNow;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final TextView departureUnit;

  @NonNull
  public final ImageView diversion;

  @NonNull
  public final RelativeLayout messageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView realtime;

  @NonNull
  public final ThermometerView thermometerview;

  private JourneytimetableItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView busNow, @NonNull RelativeLayout containerDeparture,
      @NonNull RelativeLayout containerDepartureNow, @NonNull TextView departureTimeText,
      @NonNull TextView departureUnit, @NonNull ImageView diversion,
      @NonNull RelativeLayout messageView, @NonNull TextView name, @NonNull ImageView realtime,
      @NonNull ThermometerView thermometerview) {
    this.rootView = rootView;
    this.busNow = busNow;
    this.containerDeparture = containerDeparture;
    this.containerDepartureNow = containerDepartureNow;
    this.departureTimeText = departureTimeText;
    this.departureUnit = departureUnit;
    this.diversion = diversion;
    this.messageView = messageView;
    this.name = name;
    this.realtime = realtime;
    this.thermometerview = thermometerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneytimetableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneytimetableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the root is added
    // by hand afterwards so bind always gets the layout's root. parent must not be null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.journeytimetable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneytimetableItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bus_now;
      ImageView busNow = rootView.findViewById(id);
      if (busNow == null) {
        break missingId;
      }

      id = R.id.container_departure;
      RelativeLayout containerDeparture = rootView.findViewById(id);
      if (containerDeparture == null) {
        break missingId;
      }

      id = R.id.container_departure_now;
      RelativeLayout containerDepartureNow = rootView.findViewById(id);
      if (containerDepartureNow == null) {
        break missingId;
      }

      id = R.id.departure_time_text;
      TextView departureTimeText = rootView.findViewById(id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = R.id.departure_unit;
      TextView departureUnit = rootView.findViewById(id);
      if (departureUnit == null) {
        break missingId;
      }

      id = R.id.diversion;
      ImageView diversion = rootView.findViewById(id);
      if (diversion == null) {
        break missingId;
      }

      id = R.id.message_view;
      RelativeLayout messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.realtime;
      ImageView realtime = rootView.findViewById(id);
      if (realtime == null) {
        break missingId;
      }

      id = R.id.thermometerview;
      ThermometerView thermometerview = rootView.findViewById(id);
      if (thermometerview == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new JourneytimetableItemViewBinding((RelativeLayout) rootView, busNow,
          containerDeparture, containerDepartureNow, departureTimeText, departureUnit, diversion,
          messageView, name, realtime, thermometerview);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, a layout
    // without departure_unit passes the lookups up to departure_time_text, then breaks, and the
    // message names the departure_unit id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
