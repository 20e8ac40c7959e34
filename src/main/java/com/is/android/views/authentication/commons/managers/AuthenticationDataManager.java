/*
 * Data manager for authentication flows that builds registration requests from the current user
 * and performs the password step of a social login. customSocialLogin shows progress on the
 * hosting activity and calls the user service. On success it copies the returned profile into the
 * current user and stores that user as the credentials user. The copy reformats the birthdate and
 * splits a postal code out of the city.
 */
package com.is.android.views.authentication.commons.managers;

import android.text.TextUtils;

import com.calberio.log.Timber;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.data.remote.request.RegisterUserRequest;
import com.is.android.data.remote.request.UserLoginRequest;
import com.is.android.domain.user.User;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.tools.date.DateTools;
import com.is.android.views.authentication.AuthenticationManagerActivity;
import com.is.android.views.authentication.commons.callbacks.AuthenticationDataManagerCallback;
import com.is.android.views.authentication.login.callbacks.SocialLoginCallback;
import com.is.android.views.user.register.SocialLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationDataManager<T extends AuthenticationManagerActivity & AuthenticationDataManagerCallback> extends DataManager<T> {

    public AuthenticationDataManager(T manager) {
        super(manager);
    }

    /**
     * Social provider, token and id are added only when a social login is current.
     */
    protected RegisterUserRequest getData() {
        SocialLogger mSocial = UserManager.getCurrentSocial();

        RegisterUserRequest request = new RegisterUserRequest();
        request.setGender(getCurrentUser().getGender());
        request.setPhone(getCurrentUser().getPhone());
        request.setPassword(getCurrentUser().getPassword());
        request.setFirstname(getCurrentUser().getFirstname());
        request.setLastname(getCurrentUser().getLastname());
        request.setBirthdate(getCurrentUser().getBirthdate());
        request.setEmail(getCurrentUser().getEmail());
        request.setImageUrl(getCurrentUser().getImageUrl());

        // Social login
        if (mSocial != null) {
            request.setSocialLogin(mSocial.getProvider().toString(), mSocial.getToken(), mSocial.getId());
        }

        return request;
    }

    public void customSocialLogin(String login, final String password, final SocialLoginCallback callback) {
        ((AuthenticationManagerActivity) manager).onPreExecute(R.string.attempt_login);

        // The login is passed as a separate service argument, so the request body holds only the
        // password.
        UserLoginRequest loginRequest = new UserLoginRequest(null, password);

        Contents.get().getUserService()
                .socialLogin(UserManager.getCurrentSocial().getProvider().toString(), login, loginRequest)
                .enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        ((AuthenticationManagerActivity) manager).onPostExecute();

                        if (response.isSuccessful() && response.body() != null) {
                            // Copy user data to current user
                            User user = getCurrentUser();
                            copy(response.body(), user);

                            SocialLogger mSocial = UserManager.getCurrentSocial();
                            // After this login, the password is kept as the social token and the
                            // email as the social id.
                            mSocial.setToken(password);
                            mSocial.setSocialId(user.getEmail());
                            Contents.get().getUserManager().setCredentialsUser(user);
                            callback.onUserFound();
                        }
                        else if (response.code() == 400 || response.code() == 404) {
                            ((AuthenticationManagerActivity) manager).onMessage(R.string.stif_login_field_error_email_or_password_invalid);
                        }
                        else {
                            // onPostExecute runs again in onFailure, which has no effect, since it
                            // only dismisses a dialog that is showing.
                            onFailure(call, new Throwable(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        Timber.w(t);
                        ((AuthenticationManagerActivity) manager).onPostExecute();
                        ((AuthenticationManagerActivity) manager).onMessage(R.string.error);
                    }
                });
    }

    /**
     * Copies profile fields from the service response into the current user in place.
     */
    private void copy(User from, User to) {
        to.setFirstname(from.getFirstname());
        to.setLastname(from.getLastname());
        to.setGender(from.getGender());

        // If parsing succeeds, 1990-05-17T00:00:00.000 becomes 17-05-1990. When no date comes
        // back, the raw value is kept.
        Date date = DateTools.getDate(from.getBirthdate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
        if (date != null) {
            to.setBirthdate(new SimpleDateFormat("dd-MM-yyyy").format(date));
        }
        else {
            to.setBirthdate(from.getBirthdate());
        }

        // An empty city leaves the city and postal code of the target unchanged.
        if (!TextUtils.isEmpty(from.getCity())) {
            // Takes the first text in parentheses as the postal code: Paris (75001) gives postal
            // code 75001 and city Paris.
            Pattern p = Pattern.compile("\\((.*?)\\)");

            Matcher m = p.matcher(from.getCity());
            if (m.find()) {
                to.setPostalcode(m.group(1));
                to.setCity(from.getCity().replace(m.group(0),
                        "").trim());
            }
            else {
                to.setCity(from.getCity());
            }
        }

        to.setAddress(from.getAddress());
        to.setPhone(from.getPhone());
        to.setAddressDetail(from.getAddressDetail());
        to.setEmail(from.getEmail());
        to.setImageUrl(from.getImageUrl());

        // The country is always set to France, whatever the response holds.
        to.setCountry("France");
    }
}
