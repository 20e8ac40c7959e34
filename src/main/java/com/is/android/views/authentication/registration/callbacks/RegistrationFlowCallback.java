/*
 * Calls the registration fragments make on their activity: opening a page, sending the photo or
 * the user, requesting and checking the validation code, and moving on to communities or past the
 * photo.
 */
package com.is.android.views.authentication.registration.callbacks;

import android.graphics.Bitmap;

import com.is.android.views.authentication.commons.callbacks.AuthenticationFlowCallback;

/** What the registration steps ask of their activity. */
public interface RegistrationFlowCallback extends AuthenticationFlowCallback {
    void viewUrl(String url, int title);

    void sendPhoto(Bitmap image, String extension);

    void onRequestValidationCode(boolean isResend);

    void validateCode(String code);

    void sendUser();

    void onRegistrationDone();

    void chooseCommunity();

    void skipPhotoUpload();
}
