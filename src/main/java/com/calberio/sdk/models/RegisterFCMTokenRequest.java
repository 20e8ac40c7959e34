/*
 * Parcelable request body carrying a client string and a token, settable through constructors or
 * setters.
 */
package com.calberio.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterFCMTokenRequest implements Parcelable {


    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<RegisterFCMTokenRequest> CREATOR = new Creator<RegisterFCMTokenRequest>() {
        @Override
        public RegisterFCMTokenRequest createFromParcel(Parcel source) {
            return new RegisterFCMTokenRequest(source);
        }

        @Override
        public RegisterFCMTokenRequest[] newArray(int size) {
            return new RegisterFCMTokenRequest[size];
        }
    };
    private String client;
    private String token;

    public void setClient(String client) {
        this.client = client;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, client then token, must match the read order in the Parcel constructor.
        dest.writeString(this.client);
        dest.writeString(this.token);
    }

    public RegisterFCMTokenRequest() {
    }

    public RegisterFCMTokenRequest(String client, String token) {
        this.client = client;
        this.token = token;
    }

    /**
     * Null strings survive the round trip, since readString returns null for a string written as
     * null.
     */
    protected RegisterFCMTokenRequest(Parcel in) {
        this.client = in.readString();
        this.token = in.readString();
    }
}
