/*
 * Binds the profile_code_fragment layout, whose root must be a ConstraintLayout, to a holder with
 * seven required child views: a BorderedButtonView, two TextViews, an ImageView, an
 * AppCompatTextView, an EditText and a TextInputLayout. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order, and either builds the instance or throws for the
 * first ID it cannot find. Callers reach the views through getRoot and the public final fields,
 * which are set once in the constructor and never reassigned.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;

public final class ProfileCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BorderedButtonView ButtonSubmit;

  @NonNull
  public final TextView TextResend;

  @NonNull
  public final TextView TextSent;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final AppCompatTextView titleRegistrationSteps;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final TextInputLayout verificationCodeWrapper;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The arguments arrive
   * in the same order that bind looks them up.
   */
  private ProfileCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderedButtonView ButtonSubmit, @NonNull TextView TextResend,
      @NonNull TextView TextSent, @NonNull ImageView closeDialog,
      @NonNull AppCompatTextView titleRegistrationSteps, @NonNull EditText verificationCode,
      @NonNull TextInputLayout verificationCodeWrapper) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.TextResend = TextResend;
    this.TextSent = TextSent;
    this.closeDialog = closeDialog;
    this.titleRegistrationSteps = titleRegistrationSteps;
    this.verificationCode = verificationCode;
    this.verificationCodeWrapper = verificationCodeWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.profile_code_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCodeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Worked case: if close_dialog is absent, the ButtonSubmit, TextResend and TextSent lookups
    // succeed, and id is left at R.id.close_dialog. The break then skips the constructor, and the
    // message ends in id/close_dialog. IDs after the missing one are never checked.
    missingId: {
      id = R.id.ButtonSubmit;
      // findViewById is assigned to the declared type, so a view with this ID of another class
      // fails with ClassCastException before the null check is reached.
      BorderedButtonView ButtonSubmit = rootView.findViewById(id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.TextResend;
      TextView TextResend = rootView.findViewById(id);
      if (TextResend == null) {
        break missingId;
      }

      id = R.id.TextSent;
      TextView TextSent = rootView.findViewById(id);
      if (TextSent == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.title_registration_steps;
      AppCompatTextView titleRegistrationSteps = rootView.findViewById(id);
      if (titleRegistrationSteps == null) {
        break missingId;
      }

      id = R.id.verification_code;
      EditText verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_wrapper;
      TextInputLayout verificationCodeWrapper = rootView.findViewById(id);
      if (verificationCodeWrapper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ProfileCodeFragmentBinding((ConstraintLayout) rootView, ButtonSubmit, TextResend,
          TextSent, closeDialog, titleRegistrationSteps, verificationCode, verificationCodeWrapper);
    }
    // getResourceName gives the full package:type/entry name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
