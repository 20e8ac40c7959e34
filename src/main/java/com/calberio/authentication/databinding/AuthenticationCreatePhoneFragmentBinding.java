/*
 * Declares the typed binding for the create-phone layout: it holds references to the layout's
 * views, keeps the bound RegistrationViewModel in a @Bindable field and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * authentication_create_phone_fragment layout; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.register.RegistrationViewModel;

public abstract class AuthenticationCreatePhoneFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnResetSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText countryCodeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout countryCodeInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView formHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView formHeaderHint;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final TextView loginError;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mainForm;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;
    @Bindable
    protected RegistrationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks; each view
     * argument is stored in the public field of the same name and must be that view from the
     * inflated layout.
     */
    protected AuthenticationCreatePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnResetSubmit, com.google.android.material.textfield.TextInputEditText countryCodeInput, com.google.android.material.textfield.TextInputLayout countryCodeInputLayout, androidx.appcompat.widget.AppCompatTextView formHeader, androidx.appcompat.widget.AppCompatTextView formHeaderHint, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, TextView loginError, com.google.android.material.card.MaterialCardView mainForm, com.google.android.material.textfield.TextInputEditText phoneInput, com.google.android.material.textfield.TextInputLayout phoneInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResetSubmit = btnResetSubmit;
        this.countryCodeInput = countryCodeInput;
        this.countryCodeInputLayout = countryCodeInputLayout;
        this.formHeader = formHeader;
        this.formHeaderHint = formHeaderHint;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.loginError = loginError;
        this.mainForm = mainForm;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
    }

    /**
     * Left to the concrete binding, which decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

    @Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthenticationCreatePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationCreatePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationCreatePhoneFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_phone_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthenticationCreatePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationCreatePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationCreatePhoneFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_phone_fragment, null, false, component);
    }
    /**
     * Wraps an already inflated instance of this layout; the view passed in should be that
     * layout's root.
     */
    public static AuthenticationCreatePhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthenticationCreatePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (AuthenticationCreatePhoneFragmentBinding)bind(component, view, R.layout.authentication_create_phone_fragment);
    }
}
