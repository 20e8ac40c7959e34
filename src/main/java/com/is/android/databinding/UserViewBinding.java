/*
 * Binds user_view, a RelativeLayout with a gradient layer, a name text and a photo; inflate builds
 * it, and bind resolves the three children by id and throws with the resource name of the first
 * absent one.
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

@SuppressWarnings("unchecked")
public final class UserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gradient;

  @NonNull
  public final TextView userNom;

  @NonNull
  public final ImageView userPhoto;

  private UserViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gradient,
      @NonNull TextView userNom, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.userNom = userNom;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the returned view; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order gradient, user_nom, user_photo; the first null ends the block with id
      // still naming that view.
      id = R.id.gradient;
      LinearLayout gradient = (LinearLayout) rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.user_nom;
      TextView userNom = (TextView) rootView.findViewById(id);
      if (userNom == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = (ImageView) rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException, a
      // different failure from the missing-view one.
      return new UserViewBinding((RelativeLayout) rootView, gradient, userNom, userPhoto);
    }
    // A missing view is reported as a NullPointerException, never as a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
