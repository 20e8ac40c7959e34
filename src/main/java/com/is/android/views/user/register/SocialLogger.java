package com.is.android.views.user.register;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.is.android.domain.user.User;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.views.user.Provider;

/**
 * Interface to log in to social networks.
 */
@Deprecated
public abstract class SocialLogger<T extends View> {

    //The interface that listener needs to implement.
    public interface Listener {
        /**
         * Receives the User built by the provider from its sign-in result.
         */
        void onSuccess(User user);

        void onCancel();

        void onFailure(Exception e);
    }

    //The current listener.
    private Listener listener;

    //The current view.
    private T view;

    //The ids for the social.
    private String socialId, token;

    /**
     * Allows to configure the main actions depending on the view.
     */
    public void attachView(T socialView) {
        this.view = socialView;
        // initView runs before the click listener is installed, so any click listener set in
        // initView is replaced.
        initView(view);
        this.view.setOnClickListener(v -> {
            // A click only records this logger as the current social provider in UserManager.
            UserManager.setCurrentSocial(SocialLogger.this);
        });
    }

    /**
     * Allows to configure the main actions depending on the view.
     */
    public abstract void initView(T view);

    /**
     * Checks the activity result coming from an activity launched by a social network.
     */
    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Initializes all the objects required by the provider.
     */
    public abstract void init(Context context);

    /**
     * Returns the used provider.
     */
    public abstract Provider getProvider();

    /**
     * Config Methods
     */

    public String getId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public abstract void onDestroy();

    public abstract void onResume();

    /**
     * May be null; callers check it before every notification.
     */
    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public T getView() {
        return view;
    }

    /**
     * Unlike attachView, this neither calls initView nor installs the click listener.
     */
    public void setView(T view) {
        this.view = view;
    }
}
