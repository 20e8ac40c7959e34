/*
 * Abstract data-binding base for the reset-password screen. It holds the ten views the layout
 * gives IDs to, plus the bindable ResetPasswordViewModel, and leaves setViewModel to a subclass.
 * The static inflate and bind methods go through ViewDataBinding with DataBindingUtil's default
 * component when none is given, which creates the concrete binding for
 * authentication_reset_password_fragment and fills these fields from the view tree.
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
import com.calberio.authentication.ui.password.ResetPasswordViewModel;

public abstract class AuthenticationResetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResetSubmit;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialCardView mainForm;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView resetHelp;

  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Protected so that the subclass's setViewModel can assign it. getViewModel returns it
   * unchanged, which is null until a model has been set.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact order, since each argument is stored in the
   * field of the same position and the types alone would not catch a swap between two views of the
   * same type.
   */
  protected AuthenticationResetPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResetSubmit, TextView formHeader,
      Guideline guidelineEnd, Guideline guidelineStart, MaterialCardView mainForm,
      TextView passwordError, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, TextView resetHelp, ScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSubmit = btnResetSubmit;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainForm = mainForm;
    this.passwordError = passwordError;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.resetHelp = resetHelp;
    this.rootScrollView = rootScrollView;
  }

  /**
   * The concrete binding stores the model here and schedules a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationResetPasswordFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller's root and attach flag go straight to inflateInternal, which decides whether the
    // new tree is added to root.
    return ViewDataBinding.<AuthenticationResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_reset_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationResetPasswordFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationResetPasswordFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AuthenticationResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_reset_password_fragment, null, false, component);
  }

  @NonNull
  public static AuthenticationResetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationResetPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of authentication_reset_password_fragment; a view from
    // another layout fails here.
    return (AuthenticationResetPasswordFragmentBinding)bind(component, view, R.layout.authentication_reset_password_fragment);
  }
}
