/*
 * Gives typed access to the views of the change-password form layout, and to the handler and view
 * model that the layout's binding expressions use. Instances come only from the static inflate and
 * bind methods. These pass the form's layout resource to the ViewDataBinding machinery, which
 * creates a concrete subclass and hands every found view to the protected constructor. Callers
 * then supply the handler and view model through the abstract setters. The getters simply return
 * the protected bindable fields.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.profile.password.ChangePasswordHandler;
import com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel;

public abstract class AuthenticationChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResetPasswordCancel;

  @NonNull
  public final MaterialButton btnResetPasswordConfirm;

  @NonNull
  public final TextInputEditText changePasswordConfirmation;

  @NonNull
  public final TextInputEditText changePasswordCurrent;

  @NonNull
  public final TextInputEditText changePasswordNew;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialCardView mainForm;

  @NonNull
  public final TextInputLayout stifResetConfirmPassword;

  @NonNull
  public final TextInputLayout stifResetCurrentPassword;

  @NonNull
  public final TextInputLayout stifResetNewPassword;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Marked bindable so the binding framework can track changes to it; getHandler reads this field
   * directly and returns null until it is assigned.
   */
  @Bindable
  protected ChangePasswordHandler mHandler;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding and the views cannot be swapped later.
   */
  protected AuthenticationChangePasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResetPasswordCancel,
      MaterialButton btnResetPasswordConfirm, TextInputEditText changePasswordConfirmation,
      TextInputEditText changePasswordCurrent, TextInputEditText changePasswordNew,
      TextView formHeader, Guideline guidelineEnd, Guideline guidelineStart,
      MaterialCardView mainForm, TextInputLayout stifResetConfirmPassword,
      TextInputLayout stifResetCurrentPassword, TextInputLayout stifResetNewPassword,
      AppCompatTextView tvError) {
    // The local field count sizes the base class's bookkeeping for observed variables; the
    // subclass decides the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPasswordCancel = btnResetPasswordCancel;
    this.btnResetPasswordConfirm = btnResetPasswordConfirm;
    this.changePasswordConfirmation = changePasswordConfirmation;
    this.changePasswordCurrent = changePasswordCurrent;
    this.changePasswordNew = changePasswordNew;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainForm = mainForm;
    this.stifResetConfirmPassword = stifResetConfirmPassword;
    this.stifResetCurrentPassword = stifResetCurrentPassword;
    this.stifResetNewPassword = stifResetNewPassword;
    this.tvError = tvError;
  }

  /**
   * Abstract, so a concrete subclass supplies the storing and any rebinding; null is accepted.
   */
  public abstract void setHandler(@Nullable ChangePasswordHandler handler);

  @Nullable
  public ChangePasswordHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the app-wide default binding component, keeping
   * callers off the deprecated form.
   */
  @NonNull
  public static AuthenticationChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to the change-password layout; inflating any other
    // layout here would not match the views the constructor expects.
    return ViewDataBinding.<AuthenticationChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view, which the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.<AuthenticationChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_password_fragment, null, false, component);
  }

  /**
   * Used when the view already exists, for example from a fragment's own inflation, instead of
   * inflating anew.
   */
  public static AuthenticationChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationChangePasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding for the layout id, so it is cast to this type.
    return (AuthenticationChangePasswordFragmentBinding)bind(component, view, R.layout.authentication_change_password_fragment);
  }
}
