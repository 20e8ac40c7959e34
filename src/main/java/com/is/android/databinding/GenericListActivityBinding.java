/*
 * Binds a generic list screen with a LinearLayout root. It holds empty-state and last-updated
 * texts, a ListView under the platform list id, its RelativeLayout parent, a messages container, a
 * SwipeRefreshLayout and an included toolbar. bind resolves the six plain children in order, then
 * finds the toolbar include's root and wraps it with ToolbarBinding.bind, so the nested binding
 * exists before this one is constructed. Any absent id ends in a NullPointerException that names
 * it.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GenericListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyview;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout listParent;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the included toolbar layout, so the toolbar's widgets are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private GenericListActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyview,
      @NonNull TextView lastUpdated, @NonNull ListView list, @NonNull RelativeLayout listParent,
      @NonNull LinearLayout messagesContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.lastUpdated = lastUpdated;
    this.list = list;
    this.listParent = listParent;
    this.messagesContainer = messagesContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; when attachToParent is true, the root is added by
    // hand and parent must not be null.
    View root = inflater.inflate(R.layout.generic_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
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

      // This is the platform id android.R.id.list, so a failure here names android:id/list rather
      // than an app id.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_parent;
      RelativeLayout listParent = rootView.findViewById(id);
      if (listParent == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = rootView.findViewById(id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the include's root is needed; it is then given to
      // ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new GenericListActivityBinding((LinearLayout) rootView, emptyview, lastUpdated, list,
          listParent, messagesContainer, swipeRefreshLayout, binding_toolbar);
    }
    // If only the toolbar include is absent, the six earlier lookups succeed and the break leaves
    // id at R.id.toolbar, so the message names id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
