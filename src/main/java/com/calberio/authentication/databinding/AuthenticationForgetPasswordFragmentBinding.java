/*
 * Holds view references and one bindable view model for the
 * authentication_forget_password_fragment layout: text views, an email input with its layout,
 * guidelines, a card and a submit button inside a scroll view. A subclass passes the views to the
 * constructor and implements setViewModel, and getViewModel only returns the stored mViewModel.
 * The inflate and bind overloads all end in inflateInternal or bind with this layout id. They use
 * DataBindingUtil's default component when none is given.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
import com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel;

public abstract class AuthenticationForgetPasswordFragmentBinding extends ViewDataBinding {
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
  public final TextView resetHelp;

  @NonNull
  public final ScrollView rootScrollView;

  @Bindable
  protected ResetPasswordLinkViewModel mViewModel;

  /**
   * Fields are assigned from the parameters of the same name, so a subclass must keep this
   * argument order; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AuthenticationForgetPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResetSubmit, TextInputEditText emailInput,
      TextInputLayout emailInputLayout, TextView formHeader, Guideline guidelineEnd,
      Guideline guidelineStart, TextView loginError, MaterialCardView mainForm, TextView resetHelp,
      ScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSubmit = btnResetSubmit;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loginError = loginError;
    this.mainForm = mainForm;
    this.resetHelp = resetHelp;
    this.rootScrollView = rootScrollView;
  }

  /**
   * The subclass must store the value in mViewModel, since getViewModel returns only that field.
   */
  public abstract void setViewModel(@Nullable ResetPasswordLinkViewModel viewModel);

  @Nullable
  public ResetPasswordLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static AuthenticationForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationForgetPasswordFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationForgetPasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_forget_password_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static AuthenticationForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationForgetPasswordFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationForgetPasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_forget_password_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from authentication_forget_password_fragment, using the default
   * component.
   */
  public static AuthenticationForgetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationForgetPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthenticationForgetPasswordFragmentBinding)bind(component, view, R.layout.authentication_forget_password_fragment);
  }
}
