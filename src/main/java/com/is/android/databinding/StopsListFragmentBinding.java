/*
 * Binds five views of the stops_list_fragment layout under a RelativeLayout root: two text views,
 * an IndexableListView, a LinearLayout container and a ProgressBar. The inflate overloads inflate
 * the layout without attaching it, optionally add it to parent, and then call bind. bind resolves
 * each child by ID in order and returns the binding, or throws a NullPointerException naming the
 * first missing ID. Unlike the other lookups, the list view is found by a platform ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.list.IndexableListView;

public final class StopsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyview;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final IndexableListView list;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  private StopsListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyview,
      @NonNull TextView lastUpdated, @NonNull IndexableListView list,
      @NonNull LinearLayout messagesContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.lastUpdated = lastUpdated;
    this.list = list;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the RelativeLayout root itself; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.stops_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopsListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup assigns id first, so the exception after the block names exactly the lookup
      // that failed.
      id = R.id.emptyview;
      TextView emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      // The list is looked up by the platform ID android.R.id.list, not an app ID. If it is
      // absent, getResourceName reports it as android:id/list.
      id = android.R.id.list;
      // The assignment checks the IndexableListView type, so a plain list view carrying this ID
      // throws ClassCastException rather than being reported as missing.
      IndexableListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = rootView.findViewById(id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // five children were found.
      return new StopsListFragmentBinding((RelativeLayout) rootView, emptyview, lastUpdated, list,
          messagesContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
