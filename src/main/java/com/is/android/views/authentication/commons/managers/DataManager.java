package com.is.android.views.authentication.commons.managers;

import com.is.android.Contents;
import com.is.android.domain.user.User;
import com.is.android.views.authentication.commons.callbacks.DataManagerCallback;

/**
 * Talks to the server for a flow's screen (the manager), which it tells of progress and results;
 * the flow fills the user being signed in or registered, the session's credentials user.
 */
public class DataManager<T extends DataManagerCallback> {

    protected final T manager;

    public DataManager(T manager) {
        this.manager = manager;
    }

    public User getCurrentUser() {
        return Contents.get().getUserManager().getOrCreateCredentialsUser();
    }
}
