/*
 * Declares the typed view fields and the viewModel property of a binding for
 * R.layout.authentication_login_fragment, plus static factories that inflate or bind that layout
 * and return it as this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand the work to
 * ViewDataBinding. The constructor stores the given views unchanged, and setViewModel is left to a
 * subclass.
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

/**
 * Abstract: views arrive through the constructor, and setViewModel has no body here.
 */
public abstract class AuthenticationLoginFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from whatever a subclass passes.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLoginSubmit;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnResetPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginError;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mainForm;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    /**
     * Read by getViewModel; this class never writes it, so only subclass code such as setViewModel
     * assigns it.
     */
    @Bindable
    protected com.calberio.authentication.ui.login.LoginViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass will register.
     */
    protected AuthenticationLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnLoginSubmit
        , com.google.android.material.button.MaterialButton btnResetPassword
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailInputLayout
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.appcompat.widget.AppCompatTextView loginError
        , com.google.android.material.card.MaterialCardView mainForm
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
        , android.widget.ScrollView rootScrollView
    ) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginSubmit = btnLoginSubmit;
        this.btnResetPassword = btnResetPassword;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.loginError = loginError;
        this.mainForm = mainForm;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.rootScrollView = rootScrollView;
    }
    /**
     * Implementations store the view model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.calberio.authentication.ui.login.LoginViewModel viewModel);
    @Nullable
    public com.calberio.authentication.ui.login.LoginViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    @NonNull
    public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the default component; with attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result is typed as this binding.
        return ViewDataBinding.<AuthenticationLoginFragmentBinding>inflateInternal(inflater, R.layout.authentication_login_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationLoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so no container layout params apply and the view is not attached.
        return ViewDataBinding.<AuthenticationLoginFragmentBinding>inflateInternal(inflater, R.layout.authentication_login_fragment, null, false, component);
    }
    public static AuthenticationLoginFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthenticationLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type.
        return (AuthenticationLoginFragmentBinding)bind(component, view, R.layout.authentication_login_fragment);
    }
}
