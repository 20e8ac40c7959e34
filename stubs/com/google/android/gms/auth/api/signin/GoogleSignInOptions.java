// A plain stand-in for Google sign-in's options (play-services-auth is not served; sign-in services are not rebuilt).
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for: the account's id, an id token for a server, its email. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null, false);

    private final boolean requestId;
    private final String serverClientId;
    private final boolean requestEmail;

    private GoogleSignInOptions(boolean requestId, String serverClientId, boolean requestEmail) {
        this.requestId = requestId;
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private boolean requestId;
        private String serverClientId;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            requestId = options.requestId;
            serverClientId = options.serverClientId;
            requestEmail = options.requestEmail;
        }

        public Builder requestId() {
            requestId = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestId, serverClientId, requestEmail);
        }
    }
}
