/*
 * Wraps the waitingroom_ride_rating_view layout, a LinearLayout root around a single
 * RatingBarLayout. bind does one lookup, for rate, and throws with that resource name if it is
 * absent. Otherwise it stores the root and the rating view in the immutable holder.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.layouts.RatingBarLayout;

public final class WaitingroomRideRatingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with id rate of any other type fails with ClassCastException when bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final RatingBarLayout rate;

  private WaitingroomRideRatingViewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarLayout rate) {
    this.rootView = rootView;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomRideRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomRideRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching, when asked for, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.waitingroom_ride_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomRideRatingViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rate;
      RatingBarLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      return new WaitingroomRideRatingViewBinding((LinearLayout) rootView, rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
