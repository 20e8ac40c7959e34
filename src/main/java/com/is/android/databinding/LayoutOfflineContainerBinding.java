/*
 * Holds typed references to the layout_offline_container resource: a FrameLayout root, which also
 * serves as offlineContainer, and the OfflineBannerView inside it. bind returns a binding as soon
 * as offline_banner_view is found, and otherwise throws naming that id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.offline.OfflineBannerView;

public final class LayoutOfflineContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OfflineBannerView offlineBannerView;

  /**
   * The root itself, the same object getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final FrameLayout offlineContainer;

  private LayoutOfflineContainerBinding(@NonNull FrameLayout rootView,
      @NonNull OfflineBannerView offlineBannerView, @NonNull FrameLayout offlineContainer) {
    this.rootView = rootView;
    this.offlineBannerView = offlineBannerView;
    this.offlineContainer = offlineContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_offline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineContainerBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the throw below can name the id that was not found.
    int id;
    missingId: {
      id = R.id.offline_banner_view;
      OfflineBannerView offlineBannerView = rootView.findViewById(id);
      // The success path returns from inside the test. A null result falls through to the break,
      // which is the only way to reach the throw.
      if (offlineBannerView != null) {
        FrameLayout offlineContainer = (FrameLayout) rootView;
        return new LayoutOfflineContainerBinding((FrameLayout) rootView, offlineBannerView, offlineContainer);
      }
      break missingId;
    }
    // id can only be offline_banner_view, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
