/*
 * Base login step that validates a login and password pair and can offer Google sign-in. Typing in
 * either field revalidates through the inherited text watcher. The submit button shows errors and
 * submits only on valid input. When the social feature is on, the Google button starts the sign-in
 * screen on the host activity. The activity forwards the result to SocialGoogle, whose listener
 * here fills the current user and calls the flow's doSocialLogin.
 */
package com.is.android.views.authentication.commons.fragments;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.is.android.Contents;
import com.is.android.Parameters;
import com.is.android.R;
import com.is.android.components.view.RegisterItem;
import com.is.android.domain.user.User;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.commons.callbacks.AuthenticationFlowCallback;
import com.is.android.views.user.Provider;
import com.is.android.views.user.register.SocialGoogle;
import com.is.android.views.user.register.SocialLogger;

public abstract class AuthenticationFlowBaseFragment<T extends AuthenticationFlowCallback> extends FlowBaseFragment<T> implements TextWatcher {

    protected RegisterItem login;
    protected RegisterItem password;

    private Button googleButton;

    private SocialLogger.Listener socialListener;

    @Override
    protected String getSubmitLabel() {
        return getString(R.string.login);
    }

    /**
     * Looks up the Google button before initSocialLogin attaches it to SocialGoogle.
     */
    private void initSocialComponents() {
        googleButton = rootView.findViewById(R.id.ButtonGoogle);

        LinearLayout socialLayout = rootView.findViewById(R.id.LayoutSocials);
        if (Parameters.hasSocialLoginFeature(requireContext())) {
            socialLayout.setVisibility(View.VISIBLE);
            initSocialLogin();
        }
        else {
            socialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the same validate-then-submit listener and label on the submit button and registers
     * this fragment as watcher on both fields, so each keystroke re-evaluates whether submit is
     * enabled.
     */
    @Override
    protected void init() {
        login = rootView.findViewById(R.id.EditLogin);
        password = rootView.findViewById(R.id.EditPassword);
        password.setErrorMessage(R.string.error_invalid_password);
        login.setErrorMessage(R.string.error_invalid_phone_email);
        login.setWatcher(this);
        password.setWatcher(this);

        submitButton = rootView.findViewById(R.id.ButtonSubmit);
        submitButton.setOnClickListener(view -> {
            Tools.hideKeyboard(getActivity());
            // Errors become visible only after the first submit attempt. While the user types,
            // validate runs with errors hidden.
            displayError = true;
            if (validate()) {
                onSubmit();
            }
        });
        submitButton.setText(getSubmitLabel());

        if (Parameters.hasSocialLoginFeature(getContext())) {
            initSocialComponents();
        }
    }

    private void initGoogle() {
        SocialGoogle socialGoogle = UserManager.getSocialInstance(SocialGoogle.class, getActivity());
        socialGoogle.attachView(googleButton);
        socialGoogle.setListener(socialListener);
        // The result returns to the activity with the Google provider code, not to this fragment,
        // which is why AuthenticationManagerActivity forwards it.
        googleButton.setOnClickListener(v -> {
            // Marks Google as the current social login, so the listener and the data manager read
            // its provider, token and id.
            UserManager.setCurrentSocial(socialGoogle);
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(
                    UserManager.getSocialInstance(SocialGoogle.class, getActivity()).getGoogle());

            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.startActivityForResult(signInIntent, Provider.GOOGLE.getCode());
            }
        });
    }

    private void initSocialLogin() {

        // Built before initGoogle, because that method hands this listener to SocialGoogle.
        socialListener = new SocialLogger.Listener() {
            @Override
            public void onSuccess(User user) {
                SocialLogger social = UserManager.getCurrentSocial();
                currentUser = user;
                // The phone is taken from the login field and set on the user returned by the
                // social profile.
                currentUser.setPhone(login.getText());

                currentUser.setSocialLogin(social.getProvider().toString(), social.getToken(), social.getId());

                // Stores the filled user as the credentials user before the flow continues.
                Contents.get().getUserManager().setCredentialsUser(currentUser);
                ((AuthenticationFlowCallback) manager).doSocialLogin();
            }

            @Override
            public void onFailure(Exception exception) {
                // A failure shows a toast naming the current provider. A cancel does nothing.
                Tools.toast(
                        getContext(),
                        getString(R.string.error_message_retrieve_profile, UserManager.getCurrentSocial().getProvider().toString())
                );
            }

            @Override
            public void onCancel() {
            }
        };

        initGoogle();
    }

    @Override
    protected boolean validate() {

        login.setDisplayError(displayError);
        password.setDisplayError(displayError);

        // Both fields must be non-empty and valid. An empty login returns false without checking
        // the password at all.
        if (!login.isEmpty() && !password.isEmpty()) {

            // Check validity
            if (!password.isValid() || !login.isValid()) {
                return false;
            }
        }
        else {
            return false;
        }

        return true;
    }
}
