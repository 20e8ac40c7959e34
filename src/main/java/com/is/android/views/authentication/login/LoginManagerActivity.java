/*
 * Runs the login flow as an activity: it builds a LoginDataManager and two fragment steps, the
 * credentials screen and the forgot-password screen, and passes the fragments' requests on to the
 * data manager. The data manager reports back through the callback methods here, which show a
 * dialog, open registration or finish with RESULT_OK. initFlow must run before any request,
 * because it sets the data manager that the request methods use.
 */
package com.is.android.views.authentication.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.is.android.Parameters;
import com.is.android.R;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.views.authentication.AuthenticationManagerActivity;
import com.is.android.views.authentication.login.callbacks.LoginDataManagerCallback;
import com.is.android.views.authentication.login.callbacks.LoginFlowCallback;
import com.is.android.views.authentication.login.fragments.ForgetFragment;
import com.is.android.views.authentication.login.fragments.LoginFragment;
import com.is.android.views.authentication.login.managers.LoginDataManager;
import com.is.android.views.authentication.registration.RegistrationManagerActivity;

import java.util.ArrayList;

public class LoginManagerActivity extends AuthenticationManagerActivity<LoginDataManager> implements LoginFlowCallback, LoginDataManagerCallback {

    /**
     * The order of the adds fixes the step positions: login at index 0 and forgot at index 1.
     */
    protected void initFragments() {
        fragments.add(LoginFragment.newInstance(LoginFragment.class, this));
        fragments.add(ForgetFragment.newInstance(ForgetFragment.class, this));
    }

    @Override
    protected void initFlow(boolean shouldMoveForward) {
        setDataManager(new LoginDataManager<>(this));
        // A fresh list is made on each call, so running initFlow again does not add the two steps
        // twice.
        fragments = new ArrayList<>();
        initFragments();
        if (shouldMoveForward) {
            move(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStatusBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearLightStatusBar();
    }

    @Override
    public void doLogin(final String username, final String password) {
        dataManager.login(username, password);
    }

    @Override
    public void doSocialLogin() {
        dataManager.socialLogin();
    }

    @Override
    public void onForget() {
        // With the web reset flag on, the reset page is picked by matching the stored server
        // address against the preprod, qa and dev defaults, and any other address keeps the
        // default URL. With the flag off, the flow moves to the in-app forgot step instead.
        if (getResources().getBoolean(R.bool.reset_password_from_webview)) {
            String server = Parameters.getUserServerAddress(this);
            String url = getString(R.string.reset_password_url_default);
            if (server.equals(getString(R.string.server_address_default_preprod))) {
                url = getString(R.string.reset_password_url_preprod);
            } else if (server.equals(getString(R.string.server_address_default_qa))) {
                url = getString(R.string.reset_password_url_qa);
            } else if (server.equals(getString(R.string.server_address_default_dev))) {
                url = getString(R.string.reset_password_url_dev);
            }
            openExternalBrowser(url);
        } else {
            move(1);
        }
    }

    private void openExternalBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void resetPassword(final String username) {
        dataManager.resetPassword(username);
    }

    /**
     * A 404 from a classic login arrives here, and nothing is done, so no message or dialog is
     * shown for it.
     */
    @Override
    public void onNotExist(final String username, final String password) {
    }

    @Override
    public void onNoSocialLogin() {
        // The message names the current social provider. OK opens registration with START_POINT 1
        // and closes this activity, while Cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.KEY_OK, (dialog, which) -> {
                    Intent intent = getIntentOrDefault("REGISTER", RegistrationManagerActivity.class);
                    intent.putExtra("START_POINT", 1);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton(R.string.KEY_CANCEL, (dialog, which) -> dialog.dismiss())
                .setMessage(getString(R.string.question_no_social, UserManager.getCurrentSocial().getProvider().toString()))
                .create()
                .show();
    }

    @Override
    public void onLogin() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With one back-stack entry or none, the first step is showing, so the activity closes.
        // Otherwise the top step is popped and currentIndexFlow drops by one to stay in step, e.g.
        // two entries become one.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            currentIndexFlow--;
        }
    }

    @Override
    public void onFlowEnded() {
        setResult(RESULT_OK);
        finish();
    }
}
