/*
 * Gives typed access to the bottom panel of the map navigation screen: a change-user row, its
 * container and a LockableViewPager. It can inflate the panel layout itself or bind a panel that
 * is already inflated, which is how the navigation screen's binding reaches it through the
 * bottomPanel view. bind checks the three children in a fixed order and stops at the first one
 * that is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.LockableViewPager;

public final class MapNavigationBottomPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeUser;

  @NonNull
  public final RelativeLayout containerChangeUser;

  @NonNull
  public final LockableViewPager otherUsersPager;

  private MapNavigationBottomPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeUser, @NonNull RelativeLayout containerChangeUser,
      @NonNull LockableViewPager otherUsersPager) {
    this.rootView = rootView;
    this.changeUser = changeUser;
    this.containerChangeUser = containerChangeUser;
    this.otherUsersPager = otherUsersPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationBottomPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationBottomPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the value kept is the inflated view itself.
    // When inflate attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.map_navigation_bottom_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationBottomPanelViewBinding bind(@NonNull View rootView) {
    int id;
    // Control falls through to the throw below whenever a lookup returns null. A complete layout
    // returns from inside the block.
    missingId: {
      id = R.id.changeUser;
      LinearLayout changeUser = rootView.findViewById(id);
      if (changeUser == null) {
        break missingId;
      }

      id = R.id.containerChangeUser;
      RelativeLayout containerChangeUser = rootView.findViewById(id);
      if (containerChangeUser == null) {
        break missingId;
      }

      id = R.id.otherUsersPager;
      LockableViewPager otherUsersPager = rootView.findViewById(id);
      if (otherUsersPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MapNavigationBottomPanelViewBinding((LinearLayout) rootView, changeUser,
          containerChangeUser, otherUsersPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
