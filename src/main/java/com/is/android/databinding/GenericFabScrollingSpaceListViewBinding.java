/*
 * Binds a list screen layout under a RelativeLayout root: an empty-state text, a last-updated
 * text, a ListView, a messages container, a progress bar and a SwipeRefreshLayout. inflate builds
 * the tree and passes it to bind, which finds the six children in order. bind builds the binding
 * only when all exist and otherwise throws a NullPointerException naming the first missing id. The
 * list is looked up under the platform id android.R.id.list rather than an app id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GenericFabScrollingSpaceListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyview;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private GenericFabScrollingSpaceListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyview, @NonNull TextView lastUpdated, @NonNull ListView list,
      @NonNull LinearLayout messagesContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.lastUpdated = lastUpdated;
    this.list = list;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericFabScrollingSpaceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes get no parent-based
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericFabScrollingSpaceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below means a true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.generic_fab_scrolling_space_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericFabScrollingSpaceListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run emptyview, last_updated, list, messages_container, progressBar, refreshLayout.
    // If the first two are present and the list is not, the break leaves id at android.R.id.list.
    missingId: {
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

      // getResourceName on this platform id yields a name in the android package, so a missing
      // list is reported as android:id/list.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup matched; the cast to RelativeLayout still throws if the
      // root has another type.
      return new GenericFabScrollingSpaceListViewBinding((RelativeLayout) rootView, emptyview,
          lastUpdated, list, messagesContainer, progressBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
