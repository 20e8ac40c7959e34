/*
 * Runs the registration's server calls through the user service and reports each outcome to the
 * activity that owns this manager, which is both the authentication screen and the registration
 * callback. Every call first shows progress through onPreExecute, and every outcome (success,
 * error status or failure) ends with onPostExecute, so the two stay paired. The code calls read
 * the credentials user's phone or email at call time, so the value must be stored on that user
 * before the call is made.
 */
package com.is.android.views.authentication.registration.manager;

import android.graphics.Bitmap;

import androidx.annotation.StringRes;

import com.calberio.log.Timber;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.data.remote.request.RegisterUserRequest;
import com.is.android.data.remote.response.RegisterUserResponse;
import com.is.android.domain.user.User;
import com.is.android.helper.SharedPreferencesHelper;
import com.is.android.views.authentication.AuthenticationManagerActivity;
import com.is.android.views.authentication.commons.managers.AuthenticationDataManager;
import com.is.android.views.authentication.registration.callbacks.RegistrationDataManagerCallback;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The registration's calls (and the phone validation's): the validation code sent to the
 * credentials user's phone or email and its check, the account's creation from the credentials
 * user, and its photo. Each outcome goes to the flow's screen.
 */
public class RegistrationDataManager<T extends AuthenticationManagerActivity & RegistrationDataManagerCallback>
        extends AuthenticationDataManager<T> {

    public RegistrationDataManager(T manager) {
        super(manager);
    }

    /** Sends a code to the credentials user's phone; a first sending moves the flow on, a resend only says so. */
    public void callWSSendPhone(boolean isResend) {
        manager.onPreExecute(R.string.sending_sms_code);
        Contents.get().getUserService().sendSmsCode(getCurrentUser().getPhone())
                .enqueue(codeSent(isResend, R.string.registration_code_in_sms, R.string.user_phone_validation_phone_error));
    }

    /** Sends a code to the credentials user's email; as [callWSSendPhone]. */
    public void callWSSendEmail(boolean isResend) {
        manager.onPreExecute(R.string.sending_email_code);
        Contents.get().getUserService().sendEmailCode(getCurrentUser().getEmail())
                .enqueue(codeSent(isResend, R.string.registration_code_in_email, R.string.error_invalid_email));
    }

    public void callWSCheckSmsCode(String code) {
        manager.onPreExecute(R.string.process_check_code);
        Contents.get().getUserService().checkSmsCode(getCurrentUser().getPhone(), code).enqueue(codeChecked());
    }

    public void callWSCheckEmailCode(String code) {
        manager.onPreExecute(R.string.process_check_code);
        Contents.get().getUserService().checkEmailCode(getCurrentUser().getEmail(), code).enqueue(codeChecked());
    }

    /**
     * Shared by the phone and email sendings, which differ only in two messages: sent, for a
     * successful resend, and refused, for a 400.
     */
    private Callback<Void> codeSent(boolean isResend, @StringRes int sent, @StringRes int refused) {
        return new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                manager.onPostExecute();
                if (!response.isSuccessful()) {
                    // A 400 shows refused; for the phone that is
                    // user_phone_validation_phone_error. A 500 or any other failing status shows
                    // the connection error.
                    manager.onMessage(response.code() == 400 ? refused : R.string.error_connection);
                } else if (isResend) {
                    manager.onMessage(sent);
                } else {
                    // Only a first sending is reported as onValidationCodeSent; a resend only
                    // shows sent and leaves the flow where it is.
                    manager.onValidationCodeSent();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                onError(t);
            }
        };
    }

    private Callback<Void> codeChecked() {
        return new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                manager.onPostExecute();
                if (response.isSuccessful()) {
                    manager.onCodeValidationSucceeded();
                } else {
                    // Here a 400 means a wrong code, shown as invalid_code; any other failing
                    // status shows the connection error.
                    manager.onMessage(response.code() == 400 ? R.string.invalid_code : R.string.error_connection);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                onError(t);
            }
        };
    }

    /**
     * Creates the account of the credentials user. The user is then signed in with the tokens
     * that the answer holds, so that the next steps (photo, communities) are the user's own.
     */
    public void sendUserToServer() {
        manager.onPreExecute(R.string.attempt_register);
        // Built once and kept final, so onUserCreated receives the same request that was sent.
        final RegisterUserRequest request = getData();
        Contents.get().getUserService().register(request).enqueue(new Callback<RegisterUserResponse>() {
            @Override
            public void onResponse(Call<RegisterUserResponse> call, Response<RegisterUserResponse> response) {
                manager.onPostExecute();
                RegisterUserResponse body = response.body();
                // A success with no body falls through to the connection error, since the tokens
                // below come from the body.
                if (response.isSuccessful() && body != null) {
                    // The answer is saved first. The credentials user then takes the email as
                    // username and the answer as token, and becomes the user manager's user before
                    // the screen is told.
                    SharedPreferencesHelper.INSTANCE.saveUserResponse(manager.getBaseContext(), body);
                    User user = getCurrentUser();
                    user.setUsername(user.getEmail());
                    user.setToken(body);
                    Contents.get().getUserManager().setUser(user);
                    manager.onUserCreated(request, body.hasCommunities());
                } else if (response.code() == 409) {
                    // For a 409, a body holding PHONE anywhere names the phone as already used.
                    // Any other 409, including one with an empty or unreadable body, shows the
                    // email error.
                    manager.onMessage(errorBody(response).contains("PHONE")
                            ? R.string.user_phone_validation_phone_already_used : R.string.user_email_validation_error);
                } else {
                    manager.onMessage(R.string.error_connection);
                }
            }

            @Override
            public void onFailure(Call<RegisterUserResponse> call, Throwable t) {
                onError(t);
            }
        });
    }

    /** Sends the picked photo as the signed-in user's image, in the format that [extension] (".png") names. */
    public void sendPhotoToServer(Bitmap image, String extension) {
        manager.onPreExecute(R.string.pick_user_photo);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Case is ignored, so .PNG gives PNG. Any other extension, or null, gives JPEG.
        boolean png = ".png".equalsIgnoreCase(extension);
        // Quality 90 applies to JPEG; PNG is lossless and ignores it.
        image.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, bytes);
        // The media type follows the same choice, so the bytes and their declared type agree.
        RequestBody body = RequestBody.create(bytes.toByteArray(), MediaType.parse(png ? "image/png" : "image/jpeg"));
        Contents.get().getUserService().uploadImage(body).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                manager.onPostExecute();
                if (response.isSuccessful()) {
                    manager.onPhotoUploaded();
                } else {
                    manager.onMessage(R.string.error_connection);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                onError(t);
            }
        });
    }

    /**
     * Returns the error body's text, or an empty string when there is none or it cannot be read,
     * so callers can search it without null checks.
     */
    private static String errorBody(Response<?> response) {
        try {
            return response.errorBody() == null ? "" : response.errorBody().string();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * The one path for transport failures of every call here: it logs the throwable, closes the
     * progress and shows the connection error.
     */
    private void onError(Throwable t) {
        Timber.w(t);
        manager.onPostExecute();
        manager.onMessage(R.string.error_connection);
    }
}
