/*
 * Exposes the views of the change-address form as public final fields and holds the
 * ChangeAddressViewModel that the concrete subclass writes into them. Instances come only from the
 * static inflate or bind factories, which always name the layout
 * authentication_change_address_fragment. The inflate variants either inflate that layout or
 * attach to an already inflated view. The overloads without a component pass DataBindingUtil's
 * default component. setViewModel must be called before any model data reaches the views, and
 * getViewModel returns the field as last assigned, or null if it was never assigned.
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
import com.calberio.authentication.ui.profile.address.ChangeAddressViewModel;

public abstract class AuthenticationChangeAddressFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText changePasswordConfirmation;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutPostalCode;

  @NonNull
  public final MaterialCardView mainForm;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final TextInputLayout stifResetConfirmPassword;

  @NonNull
  public final AppCompatTextView tvError;

  @Bindable
  protected ChangeAddressViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * view arguments are stored into the public fields in the order received.
   */
  protected AuthenticationChangeAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm,
      TextInputEditText changePasswordConfirmation, TextView formHeader, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputEditText inputAddress, TextInputLayout inputLayoutAddress,
      TextInputLayout inputLayoutPostalCode, MaterialCardView mainForm,
      TextInputEditText postalCode, TextInputLayout stifResetConfirmPassword,
      AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.changePasswordConfirmation = changePasswordConfirmation;
    this.formHeader = formHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputAddress = inputAddress;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutPostalCode = inputLayoutPostalCode;
    this.mainForm = mainForm;
    this.postalCode = postalCode;
    this.stifResetConfirmPassword = stifResetConfirmPassword;
    this.tvError = tvError;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and leaves the views
   * with default values on the next pass.
   */
  public abstract void setViewModel(@Nullable ChangeAddressViewModel viewModel);

  @Nullable
  public ChangeAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationChangeAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangeAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout; when attachToRoot is true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<AuthenticationChangeAddressFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationChangeAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationChangeAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left unattached.
    return ViewDataBinding.<AuthenticationChangeAddressFragmentBinding>inflateInternal(inflater, R.layout.authentication_change_address_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AuthenticationChangeAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationChangeAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthenticationChangeAddressFragmentBinding)bind(component, view, R.layout.authentication_change_address_fragment);
  }
}
