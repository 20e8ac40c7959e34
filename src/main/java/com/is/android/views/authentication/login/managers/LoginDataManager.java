/*
 * Performs the network calls of the login flow with Retrofit and reports the results to the owning
 * activity through its callback methods. A classic or social login stores the returned token and
 * user. After a short delay it fetches the user's profile, stores the resulting user and calls
 * onLogin. A password reset sends one request and maps its status to a message. Requests start
 * with onPreExecute on the activity and call onPostExecute once their outcome is known.
 */
package com.is.android.views.authentication.login.managers;

import android.os.Handler;
import android.text.TextUtils;

import com.calberio.log.Timber;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.data.remote.request.UserLoginRequest;
import com.is.android.data.remote.response.RegisterUserResponse;
import com.is.android.domain.user.User;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.helper.SharedPreferencesHelper;
import com.is.android.infrastructure.fcm.DefaultMessagingListener;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.commons.managers.AuthenticationDataManager;
import com.is.android.views.authentication.login.LoginManagerActivity;
import com.is.android.views.authentication.login.callbacks.LoginDataManagerCallback;
import com.is.android.views.user.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T must be both the login activity and its callback, so one object serves activity calls such as
 * getBaseContext and callback calls such as onNotExist.
 */
public class LoginDataManager<T extends LoginManagerActivity & LoginDataManagerCallback>
        extends AuthenticationDataManager<T> {

    public LoginDataManager(T manager) {
        super(manager);
    }

    /**
     * Protected so that a subclass can build a different request from the same two values.
     */
    protected UserLoginRequest getLoginRequest(String username, String password) {
        return new UserLoginRequest(username, password);
    }

    public void login(final String username, final String password) {
        manager.onPreExecute(R.string.attempt_login);
        UserLoginRequest request = getLoginRequest(username, password);
        final Call<RegisterUserResponse> login = Contents.get().getUserService().login(request);
        login.enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                // Progress ends here already, and the profile fetch in logged calls onPostExecute
                // once more when it answers.
                manager.onPostExecute();
                final RegisterUserResponse user = response.body();
                if (response.isSuccessful()) {
                    if (user != null) {
                        SharedPreferencesHelper.INSTANCE.saveUserResponse(manager.getBaseContext(), user);
                        // The typed login is stored as both username and email, with the password
                        // and the response as token, before the profile fetch.
                        User currentUser = getCurrentUser();
                        currentUser.setUsername(username);
                        currentUser.setEmail(username);
                        currentUser.setPassword(password);
                        currentUser.setToken(response.body());
                        Contents.get().getUserManager().setUser(currentUser);
                        userInfo(user);
                    } else {
                        // A success status without a body is handled like a network failure, which
                        // shows the connection error.
                        onFailure(call, new Throwable(response.message()));
                    }
                } else if (response.code() == 404) {
                    manager.onNotExist(username, password);
                } else {
                    manager.onMessage(R.string.error_connection_invalid_login);
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                Timber.w(t);
                manager.onMessage(R.string.error_connection);
                manager.onPostExecute();
            }
        });
    }

    public void socialLogin() {
        manager.onPreExecute(R.string.attempt_login);
        final User currentUser = getCurrentUser();
        // The request reuses the credentials already held by the current user and adds the current
        // social provider's name.
        UserLoginRequest request = new UserLoginRequest(currentUser.getUsername(), currentUser.getPassword(),
                UserManager.getCurrentSocial().getProvider().toString());
        final Call<RegisterUserResponse> login = Contents.get().getUserService().login(request);
        login.enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                // Progress is not ended on success, because logged ends it after the profile call.
                if (response.isSuccessful()) {
                    currentUser.setId(RegisterUserResponse.findUserIdFromHeaders(response));
                    currentUser.setToken(response.body());
                    SharedPreferencesHelper.INSTANCE.saveUserResponse(manager.getBaseContext(), response.body());
                    // When the email is empty, a placeholder is built from the id, e.g. id 42
                    // gives socialEmail42.
                    if (TextUtils.isEmpty(currentUser.getEmail())) {
                        currentUser.setEmail("socialEmail" + currentUser.getId());
                    }
                    Contents.get().getUserManager().setCredentialsUser(currentUser);
                    userInfo(response.body());

                    // The messaging token is sent here, and again in logged once the profile is
                    // stored.
                    DefaultMessagingListener.Companion.updateTokenToServer();
                } else {
                    manager.onPostExecute();
                    handleSocialLoginFailure(response);
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                manager.onPostExecute();
                Timber.wtf("Error connection " + UserManager.getCurrentSocial().toString(), t.getMessage());
                manager.onMessage(R.string.error_connection);
            }
        });
    }

    private void handleSocialLoginFailure(Response<?> error) {
        // 400 shows a wrong-credentials message, 404 opens the registration prompt for an unknown
        // social account, and any other code shows a connection error.
        switch (error.code()) {
            case 400:
                Timber.wtf("Wrong credentials connection " + UserManager.getCurrentSocial().toString(), error);
                manager.onMessage(R.string.error_credentials);
                break;
            case 404:
                manager.onNoSocialLogin();
                break;
            default:
                Timber.wtf("Error connection " + UserManager.getCurrentSocial().toString(), error);
                manager.onMessage(R.string.error_connection);
                break;
        }
    }

    private void userInfo(final RegisterUserResponse response) {
        // Waits 500 ms before fetching the profile. The Handler is bound to the calling thread's
        // looper, which for Retrofit callbacks on Android is the main thread.
        new Handler().postDelayed(() -> logged(response), 500);
    }

    private void logged(final RegisterUserResponse loginResponse) {
        Call<User> me = Contents.get().getUserService().me();
        me.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                manager.onPostExecute();
                if (response.isSuccessful()) {
                    User currentUser = getCurrentUser();

                    // For the CLASSIC, DIVIA and GINKO providers the server profile replaces the
                    // local user. For any other provider, or with no current social, the local
                    // user object is kept and cherryPick is given the server body.
                    if (UserManager.getCurrentSocial() != null && (UserManager.getCurrentSocial().getProvider().toString().equals(Provider.CLASSIC.toString())
                            || UserManager.getCurrentSocial().getProvider().toString().equals(Provider.DIVIA.toString())
                            || UserManager.getCurrentSocial().getProvider().toString().equals(Provider.GINKO.toString()))) {
                        currentUser = response.body();
                    } else {
                        currentUser.cherryPick(response.body());
                    }
                    // The login token is applied after the choice above, since in the replace case
                    // currentUser is a new object taken from the profile body.
                    currentUser.setToken(loginResponse);
                    Contents.get().getUserManager().setUser(currentUser);

                    DefaultMessagingListener.Companion.updateTokenToServer();

                    manager.onLogin();
                } else {
                    manager.onMessage(R.string.error_connection);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                manager.onPostExecute();
                Timber.w(t);
                manager.onMessage(R.string.error_connection);
            }
        });
    }

    public void resetPassword(final String email) {
        manager.onPreExecute(R.string.attempt_forget_ad);
        Call<Void> login = Contents.get().getUserService().resetPassword(email, Tools.emptyBody());
        login.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                manager.onPostExecute();
                // On success the activity goes back one step after the message. A 404 means no
                // account matches the value, and any other code is reported as a service error.
                if (response.isSuccessful()) {
                    manager.onMessage(R.string.reset_password_ok_message);
                    manager.onPrevious();
                } else if (response.code() == 404) {
                    manager.onMessage(R.string.forgot_password_mobile_or_email_not_found);
                } else {
                    manager.onMessage(R.string.forgot_password_error_ws_message);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                manager.onPostExecute();
                Timber.w(t);
                manager.onMessage(R.string.forgot_password_error_ws_message);
            }
        });
    }


}
