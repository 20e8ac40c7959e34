/*
 * Finds and keeps the views of around_me_accessible_fragment: a list of next departures, a text
 * for when there are no areas, and a progress bar, all under a FrameLayout root. Both inflate
 * methods build the view tree and hand it to bind. bind looks up each required view by id in a
 * fixed order and stops at the first one it cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * Binds around_me_accessible_fragment: the next departures of the accessible stops around, with their progress and the text shown when there are none.
 */
public final class AroundMeAccessibleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView nextDeparturesList;

  @NonNull
  public final TextView noAreas;

  @NonNull
  public final ProgressBar progress;

  private AroundMeAccessibleFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView nextDeparturesList, @NonNull TextView noAreas, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.nextDeparturesList = nextDeparturesList;
    this.noAreas = noAreas;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeAccessibleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeAccessibleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here and the inflater never attaches the view.
    // The view is added by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.around_me_accessible_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeAccessibleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of the block leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.next_departures_list;
      RecyclerView nextDeparturesList = rootView.findViewById(id);
      if (nextDeparturesList == null) {
        break missingId;
      }

      id = R.id.no_areas;
      TextView noAreas = rootView.findViewById(id);
      if (noAreas == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new AroundMeAccessibleFragmentBinding((FrameLayout) rootView, nextDeparturesList, noAreas, progress);
    }
    // Turns the missing id into its resource name, one ending in id/no_areas for example, and puts
    // that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
