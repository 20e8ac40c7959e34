package com.is.android.data.remote.response;

import com.google.gson.annotations.SerializedName;

import retrofit2.Response;

/** What a sign-in or a registration gives back: the user's tokens and whether the network has communities to join. */
public class RegisterUserResponse {
    /** The header that names the user's id, e.g. "User-Id: 42". */
    public static final String USER_ID_HEADER = "User-Id";

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("has_communities")
    private boolean hasCommunities;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public boolean hasCommunities() {
        return hasCommunities;
    }

    /** The user's id as the response's header names it, or null. */
    public static String findUserIdFromHeaders(Response<?> response) {
        return response.headers().get(USER_ID_HEADER);
    }
}
