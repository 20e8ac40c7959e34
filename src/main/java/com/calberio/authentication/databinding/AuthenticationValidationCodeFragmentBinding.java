/*
 * Declares the data-binding base for the authentication_validation_code_fragment layout: ten views
 * as final fields, plus a RegistrationViewModel variable that a concrete subclass stores in
 * mViewModel through setViewModel. The static inflate and bind methods never build the subclass
 * directly. Instead they pass the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which look up the binding class mapped to that layout ID, and then cast
 * the result. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class AuthenticationValidationCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResendSubmit;

  @NonNull
  public final MaterialButton btnResetSubmit;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final MaterialCardView mainForm;

  @NonNull
  public final TextView txtHint;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register for
   * change tracking. The view arguments come from the subclass's mapping of the inflated layout.
   */
  protected AuthenticationValidationCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResendSubmit, MaterialButton btnResetSubmit,
      TextInputEditText emailInput, TextInputLayout emailInputLayout, TextView formHeader,
      Guideline guidelineEnd, Guideline guidelineStart, TextView loginError,
      MaterialCardView mainForm, TextView txtHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendSubmit = btnResendSubmit;
    this.btnResetSubmit = btnResetSubmit;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loginError = loginError;
    this.mainForm = mainForm;
    this.txtHint = txtHint;
  }

  /**
   * Abstract because the subclass both stores the model in mViewModel and marks its own dirty
   * state before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static AuthenticationValidationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil's default, which is null when none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationValidationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationValidationCodeFragmentBinding>inflateInternal(inflater, R.layout.authentication_validation_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationValidationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationValidationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<AuthenticationValidationCodeFragmentBinding>inflateInternal(inflater, R.layout.authentication_validation_code_fragment, null, false, component);
  }

  @NonNull
  public static AuthenticationValidationCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationValidationCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated authentication_validation_code_fragment layout.
    // The base bind looks up the binding for that layout ID, and the cast narrows the
    // ViewDataBinding it returns.
    return (AuthenticationValidationCodeFragmentBinding)bind(component, view, R.layout.authentication_validation_code_fragment);
  }
}
