package com.is.android.views.authentication.commons.callbacks;

import androidx.annotation.StringRes;

/** What a flow's data manager tells its screen while it talks to the server. */
public interface DataManagerCallback {
    void onPreExecute(@StringRes int messageId);

    void onPostExecute();

    void onMessage(@StringRes int messageId, Object... parameters);

    void onMessage(String message);
}
