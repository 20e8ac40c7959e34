/*
 * Binds the waitingroom_requests_fragment layout, a LinearLayout root holding a LinearLayout list
 * and a requests title text. inflate creates the layout and hands the root to bind. bind checks
 * list and then requests_title, and builds the holder only when both are found; otherwise it
 * throws with the first missing name.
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

public final class WaitingroomRequestsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id R.id.list with the proposals binding; each binding searches only inside its own
   * root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView requestsTitle;

  private WaitingroomRequestsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout list, @NonNull TextView requestsTitle) {
    this.rootView = rootView;
    this.list = list;
    this.requestsTitle = requestsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; when attachToParent is true the root is added to
    // parent right after, so it is added exactly once.
    View root = inflater.inflate(R.layout.waitingroom_requests_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomRequestsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.requests_title;
      TextView requestsTitle = rootView.findViewById(id);
      if (requestsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // both children were found.
      return new WaitingroomRequestsFragmentBinding((LinearLayout) rootView, list, requestsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
