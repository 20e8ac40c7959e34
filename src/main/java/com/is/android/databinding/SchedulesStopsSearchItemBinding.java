/*
 * Holds the two views of the schedules_stops_search_item layout, an error TextView and a star
 * ImageView under a LinearLayout root. Inflating goes through bind, which looks up both ids in
 * turn and throws a NullPointerException naming the first one absent.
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

public final class SchedulesStopsSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView imgStar;

  private SchedulesStopsSearchItemBinding(@NonNull LinearLayout rootView,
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
  public static SchedulesStopsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: it passes a null parent and false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStopsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because attaching through LayoutInflater would return the parent, not
    // the inflated root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.schedules_stops_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStopsSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run errorText and then img_star; if both are missing, the message names only
    // errorText.
    missingId: {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SchedulesStopsSearchItemBinding((LinearLayout) rootView, errorText, imgStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
