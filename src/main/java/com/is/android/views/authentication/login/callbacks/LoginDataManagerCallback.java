package com.is.android.views.authentication.login.callbacks;

import com.is.android.views.authentication.commons.callbacks.AuthenticationDataManagerCallback;

/** The outcomes of a sign-in. */
public interface LoginDataManagerCallback extends AuthenticationDataManagerCallback {
    /** No account has these credentials. */
    void onNotExist(String username, String password);

    /** No account is linked to the current social account. */
    void onNoSocialLogin();

    /** The user is signed in and the session holds the user. */
    void onLogin();
}
