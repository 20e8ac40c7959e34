/*
 * Binds the roadalert_fragment layout into one holder: a ConstraintLayout with a progress bar, a
 * RecyclerView for the subscription list and a hint text. Both inflate overloads feed bind, which
 * checks the three ids in the order progress, subscriptionList, usageHint. It throws a
 * NullPointerException naming the first one not found, so a holder always has all three views.
 * getRoot returns the same root view that bind was given.
 */
package com.calberio.feature.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.feature.transport.R;

public final class RoadalertFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final TextView usageHint;

  private RoadalertFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView subscriptionList,
      @NonNull TextView usageHint) {
    this.rootView = rootView;
    this.progress = progress;
    this.subscriptionList = subscriptionList;
    this.usageHint = usageHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadalertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, for when the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadalertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadalert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadalertFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // If progress and subscriptionList are present but usageHint is absent, the third check
      // breaks with id set to usageHint, and the message below names it.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subscriptionList;
      RecyclerView subscriptionList = rootView.findViewById(id);
      if (subscriptionList == null) {
        break missingId;
      }

      id = R.id.usageHint;
      TextView usageHint = rootView.findViewById(id);
      if (usageHint == null) {
        break missingId;
      }

      return new RoadalertFragmentBinding((ConstraintLayout) rootView, progress, subscriptionList,
          usageHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
