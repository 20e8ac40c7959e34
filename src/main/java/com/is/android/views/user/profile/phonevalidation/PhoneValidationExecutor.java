package com.is.android.views.user.profile.phonevalidation;

/** A step of the phone validation that shows when a request is running. */
public interface PhoneValidationExecutor {
    void onPreExecute();

    void onPostExecute();
}
