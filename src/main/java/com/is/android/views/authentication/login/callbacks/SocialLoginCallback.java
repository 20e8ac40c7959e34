package com.is.android.views.authentication.login.callbacks;

public interface SocialLoginCallback {
    /** The social account's user is found and held as the credentials user. */
    void onUserFound();
}
