/*
 * Binds the taxi trip row layout and holds its call button, driver and company labels, location
 * icon and text, and icon text as typed fields. Each inflate overload inflates the layout and
 * passes the root to bind. bind resolves the six children one at a time and either builds an
 * instance from all of them or throws a NullPointerException. Callers never see a partly filled
 * object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class TaxiTripItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final TextView taxiCompanyName;

  @NonNull
  public final TextView taxiIcon;

  @NonNull
  public final TextView taxiLocation;

  private TaxiTripItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callButton, @NonNull TextView driverName, @NonNull ImageView icLocation,
      @NonNull TextView taxiCompanyName, @NonNull TextView taxiIcon,
      @NonNull TextView taxiLocation) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.driverName = driverName;
    this.icLocation = icLocation;
    this.taxiCompanyName = taxiCompanyName;
    this.taxiIcon = taxiIcon;
    this.taxiLocation = taxiLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiTripItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent. The row is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiTripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. This way the view is always returned
    // as the layout's own root, and the caller decides separately whether to add it.
    View root = inflater.inflate(R.layout.taxi_trip_item_view, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiTripItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The label wraps every lookup. Any failed check breaks straight to the error path below, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.callButton;
      // findViewById searches the root and all its descendants. The cast throws a
      // ClassCastException if the view with this ID is not an ImageView.
      ImageView callButton = (ImageView) rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = (TextView) rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.icLocation;
      ImageView icLocation = (ImageView) rootView.findViewById(id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.taxiCompanyName;
      TextView taxiCompanyName = (TextView) rootView.findViewById(id);
      if (taxiCompanyName == null) {
        break missingId;
      }

      id = R.id.taxiIcon;
      TextView taxiIcon = (TextView) rootView.findViewById(id);
      if (taxiIcon == null) {
        break missingId;
      }

      // taxiLocation is the last check, so it is reported only when all five earlier views were
      // found.
      id = R.id.taxiLocation;
      TextView taxiLocation = (TextView) rootView.findViewById(id);
      if (taxiLocation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast after all six
      // lookups have already succeeded.
      return new TaxiTripItemViewBinding((ConstraintLayout) rootView, callButton, driverName,
          icLocation, taxiCompanyName, taxiIcon, taxiLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
