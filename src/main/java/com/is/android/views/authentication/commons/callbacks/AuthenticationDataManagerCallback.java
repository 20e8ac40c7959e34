package com.is.android.views.authentication.commons.callbacks;

/** The screen of a sign-in or registration flow, as its data manager sees it. */
public interface AuthenticationDataManagerCallback extends DataManagerCallback {
}
