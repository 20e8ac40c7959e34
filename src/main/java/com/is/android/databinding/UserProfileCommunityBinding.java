/*
 * Holds the views of the user_profile_community layout, whose root is a ConstraintLayout, along
 * with an edit icon, an image and two text views. inflate creates the layout from
 * R.layout.user_profile_community, optionally adds it to the given parent and passes it to bind.
 * bind resolves the four ids in turn and either returns the filled holder or raises for the first
 * id it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserProfileCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView while ivCommunityImage is a plain ImageView, so only this view
   * must be inflated as that AppCompat class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCommunityEdit;

  @NonNull
  public final ImageView ivCommunityImage;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityTitle;

  private UserProfileCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommunityEdit, @NonNull ImageView ivCommunityImage,
      @NonNull TextView tvCommunityName, @NonNull TextView tvCommunityTitle) {
    this.rootView = rootView;
    this.ivCommunityEdit = ivCommunityEdit;
    this.ivCommunityImage = ivCommunityImage;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityTitle = tvCommunityTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers get the concrete layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileCommunityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in a NullPointerException.
    int id;
    missingId: {
      id = R.id.iv_community_edit;
      AppCompatImageView ivCommunityEdit = rootView.findViewById(id);
      if (ivCommunityEdit == null) {
        break missingId;
      }

      id = R.id.iv_community_image;
      ImageView ivCommunityImage = rootView.findViewById(id);
      if (ivCommunityImage == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = rootView.findViewById(id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_title;
      TextView tvCommunityTitle = rootView.findViewById(id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the bound view itself to be that root. A view of
      // another type fails here even if all four ids were found inside it.
      return new UserProfileCommunityBinding((ConstraintLayout) rootView, ivCommunityEdit,
          ivCommunityImage, tvCommunityName, tvCommunityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
