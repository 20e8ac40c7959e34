/*
 * Binds the waitingroom_proposalmap_fragment layout, a LinearLayout holding a FrameLayout map
 * container and an included toolbar. bind finds request_map, then toolbar, turns the toolbar view
 * into a nested ToolbarBinding, and builds the holder. The first absent id ends the lookups and is
 * reported in the thrown exception.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class WaitingroomProposalmapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain FrameLayout container; bind only checks that it exists and places nothing in it.
   */
  @NonNull
  public final FrameLayout requestMap;

  @NonNull
  public final ToolbarBinding toolbar;

  private WaitingroomProposalmapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout requestMap, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.requestMap = requestMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomProposalmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomProposalmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root joins parent only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.waitingroom_proposalmap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomProposalmapFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.request_map;
      FrameLayout requestMap = rootView.findViewById(id);
      if (requestMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always gets a non-null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new WaitingroomProposalmapFragmentBinding((LinearLayout) rootView, requestMap,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
