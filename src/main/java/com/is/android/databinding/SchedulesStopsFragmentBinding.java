/*
 * Wraps the schedules_stops_fragment layout: a LinearLayout root holding one fast-scroll list.
 * inflate builds the hierarchy and hands it to bind, which looks up the single child and throws
 * naming recycleStops if it is absent.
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
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class SchedulesStopsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as FastScrollRecyclerView, while the multisearch binding reads the same
   * recycleStops id as a plain RecyclerView. Here the view must be a FastScrollRecyclerView, or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final FastScrollRecyclerView recycleStops;

  private SchedulesStopsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recycleStops) {
    this.rootView = rootView;
    this.recycleStops = recycleStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesStopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. A true attach flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.schedules_stops_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStopsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.recycleStops;
      FastScrollRecyclerView recycleStops = rootView.findViewById(id);
      if (recycleStops == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SchedulesStopsFragmentBinding((LinearLayout) rootView, recycleStops);
    }
    // With only one lookup, id here is always R.id.recycleStops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
