// A plain stand-in for Google sign-in's result (play-services-auth is not served; sign-in services are not rebuilt).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** A sign-in's outcome: the account when it succeeded. */
public class GoogleSignInResult {
    private final GoogleSignInAccount account;
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess() && account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    public Status getStatus() {
        return status;
    }
}
