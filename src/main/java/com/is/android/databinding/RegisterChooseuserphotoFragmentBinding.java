/*
 * Binds the views of the register_chooseuserphoto_fragment layout, whose root is a ScrollView, to
 * typed final fields. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id, wraps the title_layout child in a
 * TitleRegistrationStepsBinding, and calls the private constructor only after every lookup has
 * succeeded. The object keeps no other state: callers read the public fields and getRoot once it
 * exists.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RegisterChooseuserphotoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ignorePhotoStepText;

  @NonNull
  public final RelativeLayout photoRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included title section. bind builds it from the view with id
   * title_layout, so the raw View itself is not stored.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userPhotoText;

  private RegisterChooseuserphotoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView ignorePhotoStepText, @NonNull RelativeLayout photoRoot,
      @NonNull ProgressBar progressBar, @NonNull TitleRegistrationStepsBinding titleLayout,
      @NonNull ImageView userPhoto, @NonNull TextView userPhotoText) {
    this.rootView = rootView;
    this.ignorePhotoStepText = ignorePhotoStepText;
    this.photoRoot = photoRoot;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.userPhoto = userPhoto;
    this.userPhotoText = userPhotoText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterChooseuserphotoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterChooseuserphotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attach is always false
    // here. Attaching is done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.register_chooseuserphoto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterChooseuserphotoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. A null result leaves this labeled block with id still
    // naming the view that failed. The first missing view in this order is the one reported, and
    // later lookups are skipped.
    missingId: {
      id = R.id.ignore_photo_step_text;
      TextView ignorePhotoStepText = (TextView) rootView.findViewById(id);
      if (ignorePhotoStepText == null) {
        break missingId;
      }

      id = R.id.photo_root;
      RelativeLayout photoRoot = (RelativeLayout) rootView.findViewById(id);
      if (photoRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, so its children are resolved at
      // this point, before the remaining lookups.
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      id = R.id.user_photo;
      ImageView userPhoto = (ImageView) rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_text;
      TextView userPhotoText = (TextView) rootView.findViewById(id);
      if (userPhotoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new RegisterChooseuserphotoFragmentBinding((ScrollView) rootView, ignorePhotoStepText,
          photoRoot, progressBar, binding_titleLayout, userPhoto, userPhotoText);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, if
    // no progress_bar view exists, the exception message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
