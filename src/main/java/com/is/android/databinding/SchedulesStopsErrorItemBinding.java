/*
 * Wraps one schedules_stops_error_item view and exposes its error text and star icon under a
 * LinearLayout root. inflate builds the view and delegates to bind. bind looks up errorText first
 * and img_star second, and it throws naming the first one it cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class SchedulesStopsErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This uses the same id as RocketHubFragmentBinding.errorText. Each lookup is limited to its own
   * root view, so the two are separate views.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imgStar;

  private SchedulesStopsErrorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText, @NonNull ImageView imgStar) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.imgStar = imgStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesStopsErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStopsErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and addView attaches it only when requested.
    View root = inflater.inflate(R.layout.schedules_stops_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStopsErrorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SchedulesStopsErrorItemBinding((LinearLayout) rootView, errorText, imgStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
