/*
 * Gives typed access to the waitingroom_proposals_fragment layout: a LinearLayout list container
 * and a no_proposals text under a LinearLayout root. inflate creates the layout and routes its
 * root through bind. bind needs both children, checks list first, and otherwise throws with the
 * resource name of the missing one.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class WaitingroomProposalsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not an adapter-backed list view.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView noProposals;

  private WaitingroomProposalsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout list, @NonNull TextView noProposals) {
    this.rootView = rootView;
    this.list = list;
    this.noProposals = noProposals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomProposalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomProposalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waitingroom_proposals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomProposalsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if the layout lacks no_proposals, list is found, id is set to R.id.no_proposals,
    // and the break leads to an exception naming that id.
    missingId: {
      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_proposals;
      TextView noProposals = rootView.findViewById(id);
      if (noProposals == null) {
        break missingId;
      }

      return new WaitingroomProposalsFragmentBinding((LinearLayout) rootView, list, noProposals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
