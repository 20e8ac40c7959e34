/*
 * Binds the generic_recyclerview_fragment layout: a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout, a progress bar, a last-updated label, a messages container, error views and
 * a refresh button. The inflate overloads inflate the layout detached, attach it to a parent on
 * request, then call bind, which resolves nine ids in a fixed order. The first id not found ends
 * the checks and is named in a NullPointerException, so a returned binding has every field set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class GenericRecyclerviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final LinearLayout llNoTrafficInfo;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Material components button. The view under this id must be a MaterialButton or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private GenericRecyclerviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorImageView, @NonNull TextView errorTextView,
      @NonNull TextView lastUpdated, @NonNull LinearLayout llNoTrafficInfo,
      @NonNull LinearLayout messagesContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton refreshButton,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.lastUpdated = lastUpdated;
    this.llNoTrafficInfo = llNoTrafficInfo;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericRecyclerviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of parent. The root
    // is then attached by addView only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.generic_recyclerview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if errorImageView and recycler_view are both
      // absent, the message names errorImageView.
      id = R.id.errorImageView;
      ImageView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.ll_no_traffic_info;
      LinearLayout llNoTrafficInfo = rootView.findViewById(id);
      if (llNoTrafficInfo == null) {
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

      // Typed as the androidx RecyclerView, so a view of another class under this id throws
      // ClassCastException on assignment rather than reaching the null check.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other root type fails here with
      // ClassCastException once all nine lookups pass.
      return new GenericRecyclerviewFragmentBinding((RelativeLayout) rootView, errorImageView,
          errorTextView, lastUpdated, llNoTrafficInfo, messagesContainer, progressBar, recyclerView,
          refreshButton, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
