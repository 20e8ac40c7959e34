package com.is.android.domain.network.location;

import com.google.gson.annotations.SerializedName;

/** A town or district of the network, whose lines and stops the schedules list. */
public class Locality extends Place {
    @SerializedName("postalCode")
    private String postalCode;

    public String getPostalCode() { return postalCode; }

    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
}
