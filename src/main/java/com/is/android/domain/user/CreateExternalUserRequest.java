package com.is.android.domain.user;

import com.google.gson.annotations.SerializedName;

/** The account of the loyalty programme's provider that the user links to their own. */
public class CreateExternalUserRequest {
    @SerializedName("login")
    public final String login;
    @SerializedName("password")
    public final String password;

    public CreateExternalUserRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
