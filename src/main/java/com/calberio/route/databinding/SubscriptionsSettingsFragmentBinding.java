/*
 * Holds the views of the subscriptions settings screen: a FrameLayout root with a RecyclerView
 * list and a ProgressBar, both found once by id in bind.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

/** View binding for R.layout.subscriptions_settings_fragment: the list of passes and its progress bar. */
public final class SubscriptionsSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  private SubscriptionsSettingsFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscriptions_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsSettingsFragmentBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under the root, so these views may sit at any depth.
    RecyclerView list = rootView.findViewById(R.id.list);
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (list == null || progressBar == null) {
      // The message names the first missing id, with list checked before progressBar.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(list == null ? R.id.list : R.id.progressBar)));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new SubscriptionsSettingsFragmentBinding((FrameLayout) rootView, list, progressBar);
  }
}
