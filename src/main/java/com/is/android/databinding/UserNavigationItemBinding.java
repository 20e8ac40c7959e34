/*
 * Holds typed references to the RelativeLayout root of the user_navigation_item layout and eight
 * of its descendant views. A caller gets an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and hands it to bind. A caller can also call bind directly on an
 * existing view, such as the child that UserNavigationFragmentBinding passes in. bind looks the
 * views up in a fixed order and stops at the first one that is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserNavigationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout areaForZoom;

  @NonNull
  public final LinearLayout contactButton;

  @NonNull
  public final LinearLayout rideInButton;

  @NonNull
  public final ImageView rideInIcon;

  @NonNull
  public final TextView rideInText;

  @NonNull
  public final TextView userNom;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userState;

  /**
   * Private, so every instance comes from bind with all eight views already checked to be
   * non-null.
   */
  private UserNavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaForZoom, @NonNull LinearLayout contactButton,
      @NonNull LinearLayout rideInButton, @NonNull ImageView rideInIcon,
      @NonNull TextView rideInText, @NonNull TextView userNom, @NonNull ImageView userPhoto,
      @NonNull TextView userState) {
    this.rootView = rootView;
    this.areaForZoom = areaForZoom;
    this.contactButton = contactButton;
    this.rideInButton = rideInButton;
    this.rideInIcon = rideInIcon;
    this.rideInText = rideInText;
    this.userNom = userNom;
    this.userPhoto = userPhoto;
    this.userState = userState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and attached below only on request. The three-argument form with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNavigationItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in a NullPointerException.
    int id;
    // id is reassigned before each lookup so the break path reports the view that was missing. For
    // example, with both rideInIcon and userState absent, bind stops at the fourth lookup, the
    // message names rideInIcon, and user_state is never searched.
    missingId: {
      id = R.id.areaForZoom;
      RelativeLayout areaForZoom = rootView.findViewById(id);
      if (areaForZoom == null) {
        break missingId;
      }

      id = R.id.contactButton;
      LinearLayout contactButton = rootView.findViewById(id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.rideInButton;
      LinearLayout rideInButton = rootView.findViewById(id);
      if (rideInButton == null) {
        break missingId;
      }

      id = R.id.rideInIcon;
      ImageView rideInIcon = rootView.findViewById(id);
      if (rideInIcon == null) {
        break missingId;
      }

      id = R.id.rideInText;
      TextView rideInText = rootView.findViewById(id);
      if (rideInText == null) {
        break missingId;
      }

      id = R.id.user_nom;
      TextView userNom = rootView.findViewById(id);
      if (userNom == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextView userState = rootView.findViewById(id);
      if (userState == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout. Given another view type, this throws
      // ClassCastException even after all eight lookups succeed.
      return new UserNavigationItemBinding((RelativeLayout) rootView, areaForZoom, contactButton,
          rideInButton, rideInIcon, rideInText, userNom, userPhoto, userState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
