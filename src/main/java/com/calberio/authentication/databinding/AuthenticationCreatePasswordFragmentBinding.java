/*
 * Declares the views of the create-password layout and the view model slot, plus static factories
 * that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.authentication_create_password_fragment, so the returned object is whatever
 * binding that layout maps to. The overloads without a component pass DataBindingUtil's default
 * one. Subclasses supply setViewModel, and getViewModel just returns mViewModel.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;

public abstract class AuthenticationCreatePasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLoginSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText changePasswordConfirmation;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordInputLayout;
    @NonNull
    public final android.widget.TextView formHeader;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mainForm;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    @Bindable
    protected com.calberio.authentication.ui.register.RegistrationViewModel mViewModel;

    /**
     * Stores views already located by the subclass; _localFieldCount is how many observable values
     * that subclass tracks, passed on to ViewDataBinding.
     */
    protected AuthenticationCreatePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnLoginSubmit
        , com.google.android.material.textfield.TextInputEditText changePasswordConfirmation
        , com.google.android.material.textfield.TextInputLayout confirmPasswordInputLayout
        , android.widget.TextView formHeader
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , com.google.android.material.card.MaterialCardView mainForm
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginSubmit = btnLoginSubmit;
        this.changePasswordConfirmation = changePasswordConfirmation;
        this.confirmPasswordInputLayout = confirmPasswordInputLayout;
        this.formHeader = formHeader;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.mainForm = mainForm;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
    }

    public abstract void setViewModel(@Nullable com.calberio.authentication.ui.register.RegistrationViewModel ViewModel);

    @Nullable
    public com.calberio.authentication.ui.register.RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthenticationCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets a caller pick the binding component instead of the
        // default.
        return ViewDataBinding.<AuthenticationCreatePasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_password_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthenticationCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationCreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationCreatePasswordFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_password_fragment, null, false, component);
    }
    @NonNull
    public static AuthenticationCreatePasswordFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationCreatePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthenticationCreatePasswordFragmentBinding)bind(component, view, R.layout.authentication_create_password_fragment);
    }
}
