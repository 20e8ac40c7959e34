/*
 * Binds a layout whose RelativeLayout root holds a single AppCompatTextView title. inflate
 * inflates the layout and delegates to bind. bind performs one lookup and throws a
 * NullPointerException with the resource name if the title is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class TitleRegistrationStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView titleRegistrationSteps;

  private TitleRegistrationStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView titleRegistrationSteps) {
    this.rootView = rootView;
    this.titleRegistrationSteps = titleRegistrationSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRegistrationStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the title layout is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRegistrationStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is always the layout's own top view. Attaching
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.title_registration_steps, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRegistrationStepsBinding bind(@NonNull View rootView) {
    // With only one required view, the check is done inline. No labeled block is needed to carry
    // the failing ID.
    int id = R.id.title_registration_steps;
    // The found view must be an AppCompatTextView or a subclass of it. A plain TextView would fail
    // this cast.
    AppCompatTextView titleRegistrationSteps = (AppCompatTextView) rootView.findViewById(id);
    if (titleRegistrationSteps == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws a ClassCastException.
    return new TitleRegistrationStepsBinding((RelativeLayout) rootView, titleRegistrationSteps);
  }
}
