/*
 * Binds the waitingroom_activity layout, whose CoordinatorLayout root holds a fab with its label,
 * a nav button and an included toolbar. inflate creates the layout and hands its root to bind,
 * which finds each child by id in a fixed order and wraps the toolbar view in its own
 * ToolbarBinding. It then returns the filled holder, or throws naming the first missing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class WaitingroomActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: bind assigns it from rootView itself rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout dialogContainer;

  @NonNull
  public final RelativeLayout fab;

  @NonNull
  public final TextView fabLabel;

  @NonNull
  public final ImageView navButton;

  /**
   * Nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private WaitingroomActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout dialogContainer, @NonNull RelativeLayout fab,
      @NonNull TextView fabLabel, @NonNull ImageView navButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.fab = fab;
    this.fabLabel = fabLabel;
    this.navButton = navButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is forced off; the explicit
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.waitingroom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when every child is present.
      CoordinatorLayout dialogContainer = (CoordinatorLayout) rootView;

      id = R.id.fab;
      RelativeLayout fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabLabel;
      TextView fabLabel = rootView.findViewById(id);
      if (fabLabel == null) {
        break missingId;
      }

      id = R.id.navButton;
      ImageView navButton = rootView.findViewById(id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolbarBinding.bind always receives a non-null
      // view; a missing toolbar is reported by the outer throw as toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new WaitingroomActivityBinding((CoordinatorLayout) rootView, dialogContainer, fab,
          fabLabel, navButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
