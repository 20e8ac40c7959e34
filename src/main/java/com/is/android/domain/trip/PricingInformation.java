package com.is.android.domain.trip;

import com.google.gson.annotations.SerializedName;


/** A text that explains how a journey's price was worked out, opened from the price footer. */
public class PricingInformation {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getTitle() { return title; }

    public String getDescription() { return description; }
}
