/*
 * Binds the phone-change validation screen's layout to the same UpdatePhoneViewModel type used by
 * the change-phone screen. It exposes that layout's views as final fields, including a scroll view
 * and two buttons. The component-less static overloads pass DataBindingUtil.getDefaultComponent()
 * to deprecated variants. Those variants call ViewDataBinding.inflateInternal or bind with
 * R.layout.authentication_change_phone_validation_fragment. A concrete subclass must implement
 * setViewModel, which is what fills the views.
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
import com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel;

public abstract class AuthenticationChangePhoneValidationFragmentBinding extends ViewDataBinding {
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
  public final ScrollView rootScrollView;

  @NonNull
  public final TextView txtHint;

  /**
   * Holds the view model set through the subclass's setViewModel; getViewModel returns null until
   * then.
   */
  @Bindable
  protected UpdatePhoneViewModel mViewModel;

  protected AuthenticationChangePhoneValidationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResendSubmit, MaterialButton btnResetSubmit,
      TextInputEditText emailInput, TextInputLayout emailInputLayout, TextView formHeader,
      Guideline guidelineEnd, Guideline guidelineStart, TextView loginError,
      MaterialCardView mainForm, ScrollView rootScrollView, TextView txtHint) {
    // Only the view references are stored here; _localFieldCount sizes the base class's table of
    // observed fields, which the subclass fills during binding.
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
    this.rootScrollView = rootScrollView;
    this.txtHint = txtHint;
  }

  public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);

  @Nullable
  public UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationChangePhoneValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangePhoneValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout params
    // for the top view.
    return ViewDataBinding.<AuthenticationChangePhoneValidationFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_phone_validation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationChangePhoneValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangePhoneValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<AuthenticationChangePhoneValidationFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_phone_validation_fragment, null, false, component);
  }

  @NonNull
  public static AuthenticationChangePhoneValidationFragmentBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of inflating again; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangePhoneValidationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding created for this layout id.
    return (AuthenticationChangePhoneValidationFragmentBinding)bind(component, view, R.layout.authentication_change_phone_validation_fragment);
  }
}
