package com.is.android.views.authentication.commons.callbacks;

/** The steps of a flow that takes credentials. */
public interface AuthenticationFlowCallback extends FlowCallback {
    void doLogin(String login, String password);

    void doSocialLogin();
}
