/*
 * Successful outcomes that RegistrationDataManager reports to the registration screen; failures
 * come as messages instead.
 */
package com.is.android.views.authentication.registration.callbacks;

import com.is.android.data.remote.request.RegisterUserRequest;
import com.is.android.views.authentication.commons.callbacks.AuthenticationDataManagerCallback;

/** The outcomes of the registration's calls. */
public interface RegistrationDataManagerCallback extends AuthenticationDataManagerCallback {
    void onValidationCodeSent();

    void onCodeValidationSucceeded();

    /**
     * hasCommunities is read from the server's answer to the registration.
     */
    void onUserCreated(RegisterUserRequest user, boolean hasCommunities);

    void onPhotoUploaded();
}
