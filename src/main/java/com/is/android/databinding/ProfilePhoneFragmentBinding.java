/*
 * Binds the profile_phone_fragment layout to a holder for its ConstraintLayout root and seven
 * required child views. These are a submit button, a close image, a country-code Spinner, a phone
 * EditText with its TextInputLayout, and two text views. inflate creates the view tree and hands
 * the root to bind. bind checks each child in a fixed order before building the instance, so a
 * returned binding always has every field set. The fields are never reassigned after construction.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;

public final class ProfilePhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BorderedButtonView ButtonSubmit;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Country-code Spinner. bind only checks that it exists, and does not touch its adapter or
   * selection.
   */
  @NonNull
  public final Spinner countryCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final AppCompatTextView titleRegistrationSteps;

  /**
   * Private; bind is the only caller, and it passes the views in lookup order.
   */
  private ProfilePhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderedButtonView ButtonSubmit, @NonNull ImageView closeDialog,
      @NonNull Spinner countryCode, @NonNull EditText phone,
      @NonNull TextInputLayout phoneWrapper, @NonNull TextView textExplain,
      @NonNull AppCompatTextView titleRegistrationSteps) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.closeDialog = closeDialog;
    this.countryCode = countryCode;
    this.phone = phone;
    this.phoneWrapper = phoneWrapper;
    this.textExplain = textExplain;
    this.titleRegistrationSteps = titleRegistrationSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root instead of the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_phone_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Worked case: if country_code is absent, the ButtonSubmit and close_dialog lookups succeed,
    // and id holds R.id.country_code when the break runs. The message then ends in
    // id/country_code.
    missingId: {
      id = R.id.ButtonSubmit;
      // A view with this ID that is not a BorderedButtonView causes ClassCastException on
      // assignment, before the null check.
      BorderedButtonView ButtonSubmit = rootView.findViewById(id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.country_code;
      Spinner countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      TextInputLayout phoneWrapper = rootView.findViewById(id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.text_explain;
      TextView textExplain = rootView.findViewById(id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.title_registration_steps;
      AppCompatTextView titleRegistrationSteps = rootView.findViewById(id);
      if (titleRegistrationSteps == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view given to bind is a
      // ConstraintLayout.
      return new ProfilePhoneFragmentBinding((ConstraintLayout) rootView, ButtonSubmit, closeDialog,
          countryCode, phone, phoneWrapper, textExplain, titleRegistrationSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
