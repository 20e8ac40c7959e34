/*
 * Binds the R.layout.elevator_fragment tree, a FrameLayout root holding a RecyclerView, a
 * ProgressBar and a TextView, to public fields. Both inflate overloads end in bind. bind finds the
 * three children by id in order and builds the instance, or throws naming the first one it cannot
 * find.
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

public final class ElevatorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the other children, this view carries the platform id android.R.id.list rather than an
   * app resource id.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textElevatorApiStatus;

  private ElevatorFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBar progressBar, @NonNull TextView textElevatorApiStatus) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
    this.textElevatorApiStatus = textElevatorApiStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView afterwards.
    // attachToParent true therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.elevator_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevatorFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The platform id is used here, so the layout must declare the RecyclerView with
      // android:id/list. If it is missing, the message names it as android:id/list.
      id = android.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_elevator_api_status;
      TextView textElevatorApiStatus = rootView.findViewById(id);
      if (textElevatorApiStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new ElevatorFragmentBinding((FrameLayout) rootView, list, progressBar,
          textElevatorApiStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
