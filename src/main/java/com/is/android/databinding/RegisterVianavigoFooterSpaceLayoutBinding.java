/*
 * Wraps the register_vianavigo_footer_space_layout layout, whose root is a single androidx legacy
 * Space view with no children to look up. The inflate overloads build that view and pass it to
 * bind. bind only checks for null and casts it to Space.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RegisterVianavigoFooterSpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  /**
   * Only the root is stored, because the layout exposes no child views.
   */
  private RegisterVianavigoFooterSpaceLayoutBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterVianavigoFooterSpaceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterVianavigoFooterSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and attaching is done later by addView. So attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.register_vianavigo_footer_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterVianavigoFooterSpaceLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because, with no child lookups, nothing else would fail on
    // a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an androidx.legacy.widget.Space.
    return new RegisterVianavigoFooterSpaceLayoutBinding((Space) rootView);
  }
}
