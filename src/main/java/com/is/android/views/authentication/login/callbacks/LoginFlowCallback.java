/*
 * Adds forgotten-password steps to a credentials flow: opening that step and resetting a
 * username's password.
 */
package com.is.android.views.authentication.login.callbacks;

import com.is.android.views.authentication.commons.callbacks.AuthenticationFlowCallback;

public interface LoginFlowCallback extends AuthenticationFlowCallback {
    void onForget();

    void resetPassword(String username);
}
