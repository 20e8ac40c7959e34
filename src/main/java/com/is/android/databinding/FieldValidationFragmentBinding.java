/*
 * Wraps an inflated field validation layout and keeps direct references to its button, text views,
 * input wrapper and edit text, so callers need no repeated lookups. Both inflate methods end in
 * bind, which looks up each required child by id inside the root. An instance is built only when
 * every child is found. The root must be a RelativeLayout, and the references never change for the
 * instance's lifetime.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

public final class FieldValidationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final TextView errorTextMessage;

  @NonNull
  public final TextInputLayout fieldWrapper;

  @NonNull
  public final TextView registerFormConfirmCodeHelpText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText validateField;

  private FieldValidationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkButton, @NonNull TextView errorTextMessage,
      @NonNull TextInputLayout fieldWrapper, @NonNull TextView registerFormConfirmCodeHelpText,
      @NonNull TextView title, @NonNull EditText validateField) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.errorTextMessage = errorTextMessage;
    this.fieldWrapper = fieldWrapper;
    this.registerFormConfirmCodeHelpText = registerFormConfirmCodeHelpText;
    this.title = title;
    this.validateField = validateField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere, so
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attach is done by hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.field_validation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldValidationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.check_button;
      Button checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.errorTextMessage;
      TextView errorTextMessage = rootView.findViewById(id);
      if (errorTextMessage == null) {
        break missingId;
      }

      id = R.id.fieldWrapper;
      TextInputLayout fieldWrapper = rootView.findViewById(id);
      if (fieldWrapper == null) {
        break missingId;
      }

      id = R.id.register_form_confirm_code_help_text;
      TextView registerFormConfirmCodeHelpText = rootView.findViewById(id);
      if (registerFormConfirmCodeHelpText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validateField;
      EditText validateField = rootView.findViewById(id);
      if (validateField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FieldValidationFragmentBinding((RelativeLayout) rootView, checkButton,
          errorTextMessage, fieldWrapper, registerFormConfirmCodeHelpText, title, validateField);
    }
    // Reached only by a break, so id still holds the lookup that failed. If check_button exists
    // but errorTextMessage does not, the message ends with the name of id/errorTextMessage. Only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
