/*
 * Binds the progressbar_indeterminate layout: a FrameLayout root that must contain a ProgressBar
 * with ID progressBar. inflate creates the layout and passes its root to bind. bind finds the
 * ProgressBar, and either wraps both views or throws if it is missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ProgressbarIndeterminateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ProgressBar found under R.id.progressBar. bind does not set its mode or visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; only bind constructs instances, after the ProgressBar lookup has succeeded.
   */
  private ProgressbarIndeterminateBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarIndeterminateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarIndeterminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent. A true
    // attachToParent then needs a non-null parent below.
    View root = inflater.inflate(R.layout.progressbar_indeterminate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarIndeterminateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Worked case: if the layout has no progressBar ID, id is still R.id.progressBar at the break,
    // and the message ends in id/progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a FrameLayout.
      return new ProgressbarIndeterminateBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
