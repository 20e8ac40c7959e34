/*
 * Holds typed references to the views of the profile-creation layout, plus the
 * RegistrationViewModel variable, and offers static factories that inflate or bind that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which use R.layout.authentication_create_profile_fragment to inflate or bind.
 * setViewModel is abstract; a subclass stores the model in mViewModel, and getViewModel returns
 * it.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.register.RegistrationViewModel;

/**
 * View fields are final and assigned once in the constructor from the views located by the
 * subclass, so they stay fixed for the life of the binding.
 */
public abstract class AuthenticationCreateProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthdateInputText;

  @NonNull
  public final TextInputEditText birthdateText;

  @NonNull
  public final MaterialButton btnLoginSubmit;

  @NonNull
  public final AppCompatCheckBox cguCheck;

  @NonNull
  public final TextView cguText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstnameInput;

  @NonNull
  public final TextInputLayout firstnameInputLayout;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputEditText lastnameInput;

  @NonNull
  public final TextInputLayout lastnameInputLayout;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final MaterialCardView mainForm;

  @NonNull
  public final AppCompatCheckBox privacyCheck;

  @NonNull
  public final TextView privacyText;

  @Bindable
  protected RegistrationViewModel mViewModel;

  protected AuthenticationCreateProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout birthdateInputText, TextInputEditText birthdateText,
      MaterialButton btnLoginSubmit, AppCompatCheckBox cguCheck, TextView cguText,
      TextInputEditText emailInput, TextInputLayout emailInputLayout,
      TextInputEditText firstnameInput, TextInputLayout firstnameInputLayout, TextView formHeader,
      Guideline guidelineEnd, Guideline guidelineStart, TextInputEditText lastnameInput,
      TextInputLayout lastnameInputLayout, TextView loginError, MaterialCardView mainForm,
      AppCompatCheckBox privacyCheck, TextView privacyText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks by
    // local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdateInputText = birthdateInputText;
    this.birthdateText = birthdateText;
    this.btnLoginSubmit = btnLoginSubmit;
    this.cguCheck = cguCheck;
    this.cguText = cguText;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.firstnameInput = firstnameInput;
    this.firstnameInputLayout = firstnameInputLayout;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastnameInput = lastnameInput;
    this.lastnameInputLayout = lastnameInputLayout;
    this.loginError = loginError;
    this.mainForm = mainForm;
    this.privacyCheck = privacyCheck;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static AuthenticationCreateProfileFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationCreateProfileFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationCreateProfileFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationCreateProfileFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationCreateProfileFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root view is returned detached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<AuthenticationCreateProfileFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_profile_fragment, null, false, component);
  }

  public static AuthenticationCreateProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationCreateProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, then casts the result to this type.
    return (AuthenticationCreateProfileFragmentBinding)bind(component, view, R.layout.authentication_create_profile_fragment);
  }
}
