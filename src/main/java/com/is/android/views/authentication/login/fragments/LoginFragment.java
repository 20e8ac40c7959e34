/*
 * Login screen step of the authentication flow. init sets up a visible forgot-password link and
 * picks the login field's hint, keyboard and error message from two resource flags. validate
 * reports whether both fields are filled and the login passes its own check. onSubmit makes the
 * classic social instance current, then hands the login and password text to the flow manager.
 */
package com.is.android.views.authentication.login.fragments;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.is.android.R;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.views.authentication.commons.fragments.AuthenticationFlowBaseFragment;
import com.is.android.views.authentication.login.callbacks.LoginFlowCallback;
import com.is.android.views.user.register.SocialClassic;

public class LoginFragment extends AuthenticationFlowBaseFragment<LoginFlowCallback> {

    protected TextView forgotText;

    @Override
    protected void onSubmit() {
        // Runs even when manager is null, so the current social is switched regardless.
        UserManager.setCurrentSocial(UserManager.getSocialInstance(SocialClassic.class, getActivity()));
        if (manager != null) {
            manager.doLogin(login.getText(), password.getText());
        }
    }

    @Override
    protected void init() {
        super.init();
        // forgot password
        forgotText = (TextView) rootView.findViewById(R.id.TextForgot);
        forgotText.setVisibility(View.VISIBLE);
        forgotText.setOnClickListener(v -> manager.onForget());

        boolean hasEmailValidation = getResources().getBoolean(R.bool.has_email_validation);
        boolean isAllowedEmailOrPhoneLogin = getResources().getBoolean(R.bool.is_allowed_login_email_or_phone);
        // When combined email-or-phone login is allowed, the field keeps the layout's defaults.
        // Otherwise the email flag chooses: false gives a phone keypad and the invalid-phone
        // error.
        if (!isAllowedEmailOrPhoneLogin) {
            if (hasEmailValidation) {
                login.setHint(R.string.prompt_email);
                login.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                login.setErrorMessage(R.string.error_invalid_email);
            } else {
                login.setHint(R.string.prompt_mobile);
                login.setInputType(InputType.TYPE_CLASS_PHONE);
                login.setErrorMessage(R.string.error_invalid_number_phone);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    protected boolean validate() {
        // Pushed to both fields first, so their error display follows the current flag.
        login.setDisplayError(displayError);
        password.setDisplayError(displayError);
        boolean loginEmpty = login.isEmpty();
        // Either field empty returns false before login.isValid runs.
        if (password.isEmpty() || loginEmpty) {
            return false;
        }
        return login.isValid();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.credentials_fragment;
    }

    @Override
    protected String getTitle() {
        return "";
    }
}
