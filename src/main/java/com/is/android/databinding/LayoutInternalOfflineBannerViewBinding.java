/*
 * Holds typed references to the views of the layout_internal_offline_banner_view resource, whose
 * root is a LinearLayout. The inflate overloads pass the root to bind. bind finds five child views
 * by id, reuses the root itself for rootLayout, and builds the binding. The first id not found
 * makes bind throw with that id's resource name.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class LayoutInternalOfflineBannerViewBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind stores the same object in rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout offlineButtonsLayout;

  @NonNull
  public final LinearLayout offlineFavoriteJourney;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final LinearLayout offlinePlan;

  @NonNull
  public final TextView offlineText;

  /**
   * Not a separate view: bind assigns the root here, so rootLayout is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private LayoutInternalOfflineBannerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offlineButtonsLayout, @NonNull LinearLayout offlineFavoriteJourney,
      @NonNull ImageView offlineIcon, @NonNull LinearLayout offlinePlan,
      @NonNull TextView offlineText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.offlineButtonsLayout = offlineButtonsLayout;
    this.offlineFavoriteJourney = offlineFavoriteJourney;
    this.offlineIcon = offlineIcon;
    this.offlinePlan = offlinePlan;
    this.offlineText = offlineText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternalOfflineBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternalOfflineBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView is called only when requested and needs a non-null
    // parent, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_internal_offline_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternalOfflineBannerViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.offline_buttons_layout;
      LinearLayout offlineButtonsLayout = rootView.findViewById(id);
      if (offlineButtonsLayout == null) {
        break missingId;
      }

      id = R.id.offline_favorite_journey;
      LinearLayout offlineFavoriteJourney = rootView.findViewById(id);
      if (offlineFavoriteJourney == null) {
        break missingId;
      }

      id = R.id.offline_icon;
      ImageView offlineIcon = rootView.findViewById(id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.offline_plan;
      LinearLayout offlinePlan = rootView.findViewById(id);
      if (offlinePlan == null) {
        break missingId;
      }

      id = R.id.offline_text;
      TextView offlineText = rootView.findViewById(id);
      if (offlineText == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a LinearLayout throws
      // ClassCastException here; by this point all five lookups have already succeeded, so the
      // missing-view path is no longer reachable.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutInternalOfflineBannerViewBinding((LinearLayout) rootView,
          offlineButtonsLayout, offlineFavoriteJourney, offlineIcon, offlinePlan, offlineText,
          rootLayout);
    }
    // Reached only after a break, with id holding the failed lookup, e.g. offline_plan when the
    // first three views were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
