/*
 * Wraps the profile_phone_validation_country_spinner_textview layout, whose root is itself a
 * single TextView. There are no child lookups, and getRoot returns that TextView.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ProfilePhoneValidationCountrySpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private; bind is the only way to create an instance.
   */
  private ProfilePhoneValidationCountrySpinnerTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneValidationCountrySpinnerTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached TextView, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhoneValidationCountrySpinnerTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the TextView root, not the parent. A true attachToParent
    // then needs a non-null parent below.
    View root = inflater.inflate(R.layout.profile_phone_validation_country_spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneValidationCountrySpinnerTextviewBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ProfilePhoneValidationCountrySpinnerTextviewBinding((TextView) rootView);
  }
}
