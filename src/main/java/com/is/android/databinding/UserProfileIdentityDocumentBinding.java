/*
 * Gives typed access to the four children of the user_profile_identity_document layout: two images
 * and two text views. The profile fragment's bind calls this class's bind on the included view,
 * and inflate serves callers that build the layout on its own. A binding is created only when all
 * four children are found.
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

/**
 * Base Java file to bind layout
 */
public final class UserProfileIdentityDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDocumentEdit;

  @NonNull
  public final ImageView ivDocumentImage;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvDocumentTitle;

  private UserProfileIdentityDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDocumentEdit, @NonNull ImageView ivDocumentImage,
      @NonNull TextView tvDocumentName, @NonNull TextView tvDocumentTitle) {
    this.rootView = rootView;
    this.ivDocumentEdit = ivDocumentEdit;
    this.ivDocumentImage = ivDocumentImage;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileIdentityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileIdentityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the method returns the layout's own root; parent
    // only supplies layout parameters until the view is added below.
    View root = inflater.inflate(R.layout.user_profile_identity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileIdentityDocumentBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, the break skips the constructor with id still holding
    // that view's ID.
    missingId: {
      id = R.id.iv_document_edit;
      AppCompatImageView ivDocumentEdit = rootView.findViewById(id);
      if (ivDocumentEdit == null) {
        break missingId;
      }

      id = R.id.iv_document_image;
      ImageView ivDocumentImage = rootView.findViewById(id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      TextView tvDocumentTitle = rootView.findViewById(id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, for instance
      // when bind is handed a different included view.
      return new UserProfileIdentityDocumentBinding((ConstraintLayout) rootView, ivDocumentEdit,
          ivDocumentImage, tvDocumentName, tvDocumentTitle);
    }
    // Builds the error message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
