// A plain stand-in for Google sign-in's entry point (play-services-auth is not served; sign-in services are not rebuilt).
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * The sign-in API. The sign-in screen is not rebuilt: the intent it is asked for names the
 * action only, and a result intent counts as a signed-in account only when it carries the
 * account's id, email and id token (as extras "id", "email", "idToken"). Nothing else passes.
 */
public final class Auth {
    public static final GoogleApiClient.Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new GoogleApiClient.Api<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }

    public static final class GoogleSignInApi {
        public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN);
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return new GoogleSignInResult(null, new Status(Status.CANCELED));
            }
            String id = data.getStringExtra("id");
            String email = data.getStringExtra("email");
            String idToken = data.getStringExtra("idToken");
            if (id == null || email == null || idToken == null) {
                return new GoogleSignInResult(null, new Status(Status.SIGN_IN_FAILED));
            }
            GoogleSignInAccount account = new GoogleSignInAccount(id, idToken, email,
                    data.getStringExtra("givenName"), data.getStringExtra("familyName"));
            return new GoogleSignInResult(account, new Status(Status.SUCCESS));
        }
    }
}
