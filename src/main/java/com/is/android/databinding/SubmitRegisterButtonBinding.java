/*
 * Binds the single BorderedButtonView of the submit_register_button layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout unattached, attach it when asked, and
 * pass the root to bind. bind returns the binding if the button ID is found and otherwise throws a
 * NullPointerException naming that ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;

public final class SubmitRegisterButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BorderedButtonView ButtonSubmit;

  private SubmitRegisterButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderedButtonView ButtonSubmit) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitRegisterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root is not attached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitRegisterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's RelativeLayout root, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.submit_register_button, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitRegisterButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ButtonSubmit is the only required child, so it is the only ID this exception can ever
      // name.
      id = R.id.ButtonSubmit;
      BorderedButtonView ButtonSubmit = rootView.findViewById(id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new SubmitRegisterButtonBinding((RelativeLayout) rootView, ButtonSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
