/*
 * Wraps a banner item layout whose LinearLayout root holds an icon, a title, a description, a link
 * text, a link button and top and bottom dividers. bind checks each required child in turn and
 * builds the binding only when all seven lookups succeed. Otherwise it throws an exception naming
 * the first child not found. The root appears twice in the binding, as rootView and as
 * bannerRootLayout.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.calberio.homearoundme.R;

public final class BannersItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerLink;

  @NonNull
  public final MaterialButton bannerLinkButton;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout bannerRootLayout;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  private BannersItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerDescription, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerLink, @NonNull MaterialButton bannerLinkButton,
      @NonNull LinearLayout bannerRootLayout, @NonNull TextView bannerTitle,
      @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerLink = bannerLink;
    this.bannerLinkButton = bannerLinkButton;
    this.bannerRootLayout = bannerRootLayout;
    this.bannerTitle = bannerTitle;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the banner's own root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.banners_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersItemBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_description;
      TextView bannerDescription = rootView.findViewById(id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = rootView.findViewById(id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_link;
      TextView bannerLink = rootView.findViewById(id);
      if (bannerLink == null) {
        break missingId;
      }

      id = R.id.banner_link_button;
      MaterialButton bannerLinkButton = rootView.findViewById(id);
      if (bannerLinkButton == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself serves as bannerRootLayout. This step is
      // never the one reported missing, though a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout bannerRootLayout = (LinearLayout) rootView;

      id = R.id.banner_title;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The dividers are plain View lookups, so a view of any type with these ids is accepted.
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Last check. If it fails, id holds top_divider, and every earlier lookup has already
      // succeeded.
      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      return new BannersItemBannerBinding((LinearLayout) rootView, bannerDescription, bannerIcon,
          bannerLink, bannerLinkButton, bannerRootLayout, bannerTitle, bottomDivider, topDivider);
    }
    // Builds the error from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
