/*
 * Binds the register_process_activity layout, whose root is a LinearLayout, to typed fields. Only
 * one child, frame_container, is looked up by id. The root itself also fills the public
 * registrationContainer field. bind can therefore report only frame_container as missing, and it
 * fails with ClassCastException if the root is not a LinearLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RegisterProcessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Not looked up by id: bind assigns the root here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout registrationContainer;

  private RegisterProcessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout registrationContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.registrationContainer = registrationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterProcessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProcessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and attaching is done later by addView. So attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.register_process_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterProcessActivityBinding bind(@NonNull View rootView) {
    int id;
    // If frame_container is not found, the code breaks out of this block with id still set to it,
    // and that id is reported.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root's type is checked by this cast, and the cast is not null-checked because the root
      // is already known to be non-null.
      LinearLayout registrationContainer = (LinearLayout) rootView;

      return new RegisterProcessActivityBinding((LinearLayout) rootView, frameContainer,
          registrationContainer);
    }
    // Turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
