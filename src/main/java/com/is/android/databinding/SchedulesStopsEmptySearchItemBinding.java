/*
 * Wraps one schedules_stops_empty_search_item view and exposes a star icon and an error text under
 * a LinearLayout root. Instances come only from inflate or bind. bind checks that both children
 * exist, then builds the object, so its final fields are always non-null.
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

public final class SchedulesStopsEmptySearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView textError;

  private SchedulesStopsEmptySearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStar, @NonNull TextView textError) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesStopsEmptySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStopsEmptySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent being true with a null parent fails at addView below with
    // NullPointerException.
    View root = inflater.inflate(R.layout.schedules_stops_empty_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStopsEmptySearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // img_star is checked before text_error, so when both are absent the error names img_star.
      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SchedulesStopsEmptySearchItemBinding((LinearLayout) rootView, imgStar, textError);
    }
    // Only a failed lookup reaches here, and id then holds the failing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
