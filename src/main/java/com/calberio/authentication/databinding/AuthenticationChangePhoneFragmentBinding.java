/*
 * Binds the change-phone screen's layout to an UpdatePhoneViewModel. It exposes the layout's views
 * as final fields and holds the current view model in a bindable field, whose setter a subclass
 * must supply. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.authentication_change_phone_fragment. The overloads without a component argument
 * forward to their deprecated siblings with DataBindingUtil.getDefaultComponent(). Callers inflate
 * or bind first, then set the view model so the views can be filled.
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
import com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel;

public abstract class AuthenticationChangePhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResetSubmit;

  @NonNull
  public final TextInputEditText countryCodeInput;

  @NonNull
  public final TextInputLayout countryCodeInputLayout;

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
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel; it stays null until
   * a view model is set, so anything reading it must tolerate null.
   */
  @Bindable
  protected UpdatePhoneViewModel mViewModel;

  protected AuthenticationChangePhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnResetSubmit, TextInputEditText countryCodeInput,
      TextInputLayout countryCodeInputLayout, TextView formHeader, Guideline guidelineEnd,
      Guideline guidelineStart, TextView loginError, MaterialCardView mainForm,
      TextInputEditText phoneInput, TextInputLayout phoneInputLayout) {
    // _localFieldCount is the number of observed-field slots the subclass tracks; the concrete
    // class passes 6, one per watched LiveData or observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetSubmit = btnResetSubmit;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeInputLayout = countryCodeInputLayout;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loginError = loginError;
    this.mainForm = mainForm;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is allowed, and the bound
   * views then fall back to default values.
   */
  public abstract void setViewModel(@Nullable UpdatePhoneViewModel viewModel);

  @Nullable
  public UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated top view, and with attachToRoot true the
    // inflated tree is also added to it.
    return ViewDataBinding.<AuthenticationChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout attributes are not resolved against a container
    // and nothing is attached; the caller places the root itself.
    return ViewDataBinding.<AuthenticationChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_phone_fragment, null, false, component);
  }

  @NonNull
  public static AuthenticationChangePhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangePhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this view was made for this layout id.
    return (AuthenticationChangePhoneFragmentBinding)bind(component, view, R.layout.authentication_change_phone_fragment);
  }
}
