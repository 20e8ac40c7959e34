/*
 * Binds the profile_phone_validation_dialog_activity layout, whose root is a FrameLayout. That
 * same FrameLayout is exposed both as the root and as frameContainer, so no child lookup is done.
 * inflate creates the layout, optionally attaches it, and passes the root to bind.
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

public final class ProfilePhoneValidationDialogActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself to this field, so adding views here adds
   * them to the outermost layout.
   */
  @NonNull
  public final FrameLayout frameContainer;

  private ProfilePhoneValidationDialogActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneValidationDialogActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhoneValidationDialogActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the FrameLayout root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.profile_phone_validation_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneValidationDialogActivityBinding bind(@NonNull View rootView) {
    // Explicit null check, because the casts below would accept null and store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    FrameLayout frameContainer = (FrameLayout) rootView;

    return new ProfilePhoneValidationDialogActivityBinding((FrameLayout) rootView,
        frameContainer);
  }
}
