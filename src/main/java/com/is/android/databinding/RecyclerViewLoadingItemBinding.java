/*
 * Binds the recycler_view_loading_item layout: a LinearLayout root that must contain a ProgressBar
 * with ID progress_bar. inflate creates the layout and hands its root to bind. bind returns both
 * views in a new instance, or throws a NullPointerException naming the missing ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RecyclerViewLoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ProgressBar found under R.id.progress_bar. bind does not change its state.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller, after the ProgressBar lookup has returned non-null.
   */
  private RecyclerViewLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the LinearLayout detached, and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent, which bind casts. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewLoadingItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Worked case: with no view whose ID is progress_bar, id stays R.id.progress_bar at the break,
    // and the message ends in id/progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new RecyclerViewLoadingItemBinding((LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
