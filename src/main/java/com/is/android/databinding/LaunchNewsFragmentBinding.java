/*
 * Holds typed references to the close button, the image and the bordered more-info button of the
 * launch_news_fragment resource, whose root is a RelativeLayout. inflate produces the tree, and
 * bind looks up the three views by id in that order. It throws with the first missing id's
 * resource name, so a returned binding always has all three.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;

public final class LaunchNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imgAds;

  /**
   * Typed as BorderedButtonView, so the findViewById assignment in bind throws ClassCastException
   * if the view with this id is of another class.
   */
  @NonNull
  public final BorderedButtonView moreInfoButton;

  private LaunchNewsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView imgAds,
      @NonNull BorderedButtonView moreInfoButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imgAds = imgAds;
    this.moreInfoButton = moreInfoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params. Attaching happens only in the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.launch_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchNewsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_ads;
      ImageView imgAds = rootView.findViewById(id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      BorderedButtonView moreInfoButton = rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      return new LaunchNewsFragmentBinding((RelativeLayout) rootView, closeButton, imgAds,
          moreInfoButton);
    }
    // id names whichever of close_button, img_ads or more_info_button was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
