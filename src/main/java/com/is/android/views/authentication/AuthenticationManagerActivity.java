/*
 * Base activity for authentication flows. It adds login callbacks to the step-by-step fragment
 * host. It also relays Google sign-in results to the shared SocialGoogle instance, because the
 * sign-in screen is launched for a result on this activity.
 */
package com.is.android.views.authentication;

import android.content.Intent;

import com.is.android.domain.user.datasource.UserManager;
import com.is.android.views.authentication.commons.ManagerActivity;
import com.is.android.views.authentication.commons.callbacks.AuthenticationFlowCallback;
import com.is.android.views.authentication.commons.managers.AuthenticationDataManager;
import com.is.android.views.user.Provider;
import com.is.android.views.user.register.SocialGoogle;

public abstract class AuthenticationManagerActivity<T extends AuthenticationDataManager> extends ManagerActivity<T> implements AuthenticationFlowCallback {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Start registered social callback
        if (requestCode == Provider.GOOGLE.getCode()) {
            UserManager.getSocialInstance(SocialGoogle.class, this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void doLogin(String login, String password) {

    }

    @Override
    public void doSocialLogin() {

    }
}
