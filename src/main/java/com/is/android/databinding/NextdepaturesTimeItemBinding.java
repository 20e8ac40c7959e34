/*
 * Binds the six views of a departure-time item whose layout is inflated straight into a parent the
 * caller supplies, instead of into a root of its own. inflate adds the inflated layout to that
 * parent and then binds the parent itself. As a result getRoot returns the parent, and every
 * lookup searches the parent's whole subtree. bind throws at the first required id that is absent
 * and names it in the message.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

/**
 * rootView is a plain View because it is whatever view was bound, with no cast applied.
 */
public final class NextdepaturesTimeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final TextView departureUnit;

  @NonNull
  public final RelativeLayout divertedLayout;

  @NonNull
  public final RelativeLayout icEndDepartures;

  @NonNull
  public final AppCompatImageView realtime;

  @NonNull
  public final RelativeLayout roundNextDeparture;

  private NextdepaturesTimeItemBinding(@NonNull View rootView,
      @NonNull TextView departureTimeText, @NonNull TextView departureUnit,
      @NonNull RelativeLayout divertedLayout, @NonNull RelativeLayout icEndDepartures,
      @NonNull AppCompatImageView realtime, @NonNull RelativeLayout roundNextDeparture) {
    this.rootView = rootView;
    this.departureTimeText = departureTimeText;
    this.departureUnit = departureUnit;
    this.divertedLayout = divertedLayout;
    this.icEndDepartures = icEndDepartures;
    this.realtime = realtime;
    this.roundNextDeparture = roundNextDeparture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NextdepaturesTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches to it and it is the view bound afterwards. A
    // null parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so its result is ignored and
    // parent is bound instead.
    inflater.inflate(R.layout.nextdepatures_time_item, parent);
    // Because bind searches all of parent, views with these ids that parent already held, for
    // example from an earlier inflate into the same parent, may be returned instead of the ones
    // just added.
    return bind(parent);
  }

  @NonNull
  public static NextdepaturesTimeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // The lookup order decides which id is reported when several are missing. If both
    // departure_unit and realtime are absent, only departure_unit appears in the error.
    missingId: {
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

      id = R.id.diverted_layout;
      RelativeLayout divertedLayout = rootView.findViewById(id);
      if (divertedLayout == null) {
        break missingId;
      }

      id = R.id.ic_end_departures;
      RelativeLayout icEndDepartures = rootView.findViewById(id);
      if (icEndDepartures == null) {
        break missingId;
      }

      id = R.id.realtime;
      AppCompatImageView realtime = rootView.findViewById(id);
      if (realtime == null) {
        break missingId;
      }

      id = R.id.round_next_departure;
      RelativeLayout roundNextDeparture = rootView.findViewById(id);
      if (roundNextDeparture == null) {
        break missingId;
      }

      // No cast is applied, so any View passed to bind works as long as it contains all six ids.
      return new NextdepaturesTimeItemBinding(rootView, departureTimeText, departureUnit,
          divertedLayout, icEndDepartures, realtime, roundNextDeparture);
    }
    // Converts the numeric id of the absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
