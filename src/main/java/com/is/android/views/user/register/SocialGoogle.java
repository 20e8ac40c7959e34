/*
 * Implements Google sign-in for the social login helper. init builds a client that asks for the
 * account id, id token and email. onActivityResult turns the returned sign-in result into a User
 * and hands it to the parent's listener. getGoogle returns null until init has run. Each outcome
 * reads the listener at that moment, so when none is set the result is dropped.
 */
package com.is.android.views.user.register;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.is.android.R;
import com.is.android.domain.user.User;
import com.is.android.views.user.Provider;

@Deprecated
public class SocialGoogle extends SocialLogger<Button> {

    private GoogleApiClient google;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so any result routed here is parsed as a
        // Google sign-in.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result.isSuccess()) {
            //User data.
            GoogleSignInAccount account = result.getSignInAccount();
            // Id and token are stored on the parent before the listener check, so getId and
            // getToken return them even when no listener is set.
            setSocialId(account.getId());
            setToken(account.getIdToken());
            User user = new User();
            // The account id serves as the username and the id token as the password.
            user.setUsername(account.getId());
            user.setPassword(account.getIdToken());
            user.setEmail(account.getEmail());
            user.setFirstname(account.getGivenName());
            user.setLastname(account.getFamilyName());
            user.setImageUrl(account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null);

            //Let's send the obtained data to the listener.
            if (getListener() != null) {
                getListener().onSuccess(user);
                // Returns true only for a success that reached a listener; cancel, failure and a
                // missing listener all fall through to false.
                return true;
            }
        } else if (result.getStatus().isCanceled()) {
            if (getListener() != null) {
                getListener().onCancel();
            }
        } else {
            if (getListener() != null) {
                getListener().onFailure(new Exception());
            }
        }
        return false;
    }

    @Override
    public void initView(Button view) {

    }

    @Override
    public Provider getProvider() {
        return Provider.GOOGLE;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void init(Context context) {
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        //Sign-in options requesting the id, the id token and the email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestIdToken(context.getResources().getString(R.string.default_web_client_id))
                .requestEmail().build();

        // enableAutoManage ties the client's connection to the activity's lifecycle; a connection
        // failure reports onFailure with a fixed message.
        google = new GoogleApiClient.Builder(context)
                .enableAutoManage(activity, connectionResult -> {
                    if (getListener() != null) {
                        getListener().onFailure(new Exception("Google social login failed"));
                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    public GoogleApiClient getGoogle() {
        return google;
    }
}
