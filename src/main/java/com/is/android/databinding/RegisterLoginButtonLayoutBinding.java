/*
 * Binds the views of the register_login_button_layout layout, whose root is a ConstraintLayout, to
 * typed final fields. The inflate overloads build the tree and hand its root to bind. bind finds
 * three MaterialButton views, a label and a separator view by id. The root itself fills both the
 * private rootView_ and the public rootView field, so the two always refer to the same object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class RegisterLoginButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton ButtonSubmit;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Filled in bind from the root itself rather than from a child lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so this lookup needs no cast and the view with id separator may be of any
   * class.
   */
  @NonNull
  public final View separator;

  private RegisterLoginButtonLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton ButtonSubmit, @NonNull MaterialButton btnSkip,
      @NonNull TextView orLabel, @NonNull MaterialButton registerButton,
      @NonNull ConstraintLayout rootView, @NonNull View separator) {
    this.rootView_ = rootView_;
    this.ButtonSubmit = ButtonSubmit;
    this.btnSkip = btnSkip;
    this.orLabel = orLabel;
    this.registerButton = registerButton;
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RegisterLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done below by addView. So attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.register_login_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLoginButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each one records its id first. A null result breaks out so
    // that the message names the first missing view.
    missingId: {
      id = R.id.ButtonSubmit;
      MaterialButton ButtonSubmit = (MaterialButton) rootView.findViewById(id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = (MaterialButton) rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = (TextView) rootView.findViewById(id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = (MaterialButton) rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      // This cast runs before the separator lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when separator is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // rootView field.
      return new RegisterLoginButtonLayoutBinding((ConstraintLayout) rootView, ButtonSubmit, btnSkip,
          orLabel, registerButton, rootView_, separator);
    }
    // Resolves the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
