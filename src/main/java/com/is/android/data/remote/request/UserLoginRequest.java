package com.is.android.data.remote.request;

import com.google.gson.annotations.SerializedName;

/** A sign-in: the user's login (email or phone) and password, and the provider when it is not the app's own accounts. */
public class UserLoginRequest {
    @SerializedName("username")
    private final String username;

    @SerializedName("password")
    private final String password;

    @SerializedName("provider")
    private final String provider;

    public UserLoginRequest(String username, String password) {
        this(username, password, null);
    }

    public UserLoginRequest(String username, String password, String provider) {
        this.username = username;
        this.password = password;
        this.provider = provider;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getProvider() {
        return provider;
    }
}
