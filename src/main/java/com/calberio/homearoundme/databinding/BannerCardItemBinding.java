/*
 * Wraps a banner card layout with a dismiss image, an icon and two text lines under a
 * ConstraintLayout root. bind looks up the four views in a fixed order. It either returns a
 * binding holding all of them or throws an exception that names the first one missing.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class BannerCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerCardDismiss;

  @NonNull
  public final ImageView bannerCardIcon;

  @NonNull
  public final TextView bannerCardSubtitle;

  @NonNull
  public final TextView bannerCardTitle;

  private BannerCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerCardDismiss, @NonNull ImageView bannerCardIcon,
      @NonNull TextView bannerCardSubtitle, @NonNull TextView bannerCardTitle) {
    this.rootView = rootView;
    this.bannerCardDismiss = bannerCardDismiss;
    this.bannerCardIcon = bannerCardIcon;
    this.bannerCardSubtitle = bannerCardSubtitle;
    this.bannerCardTitle = bannerCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached, so the inflated card is what bind receives; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id still names the view that failed.
      id = R.id.banner_card_dismiss;
      ImageView bannerCardDismiss = rootView.findViewById(id);
      if (bannerCardDismiss == null) {
        break missingId;
      }

      id = R.id.banner_card_icon;
      ImageView bannerCardIcon = rootView.findViewById(id);
      // Example: if the icon is absent, the dismiss lookup has already passed and id holds
      // banner_card_icon. The break then skips the subtitle and title checks, and the message
      // names the icon.
      if (bannerCardIcon == null) {
        break missingId;
      }

      id = R.id.banner_card_subtitle;
      TextView bannerCardSubtitle = rootView.findViewById(id);
      if (bannerCardSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_card_title;
      TextView bannerCardTitle = rootView.findViewById(id);
      if (bannerCardTitle == null) {
        break missingId;
      }

      return new BannerCardItemBinding((ConstraintLayout) rootView, bannerCardDismiss, bannerCardIcon,
          bannerCardSubtitle, bannerCardTitle);
    }
    // Resolves the failing id to its resource name, so the exception text shows the layout's id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
