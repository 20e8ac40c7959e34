/*
 * Holds a journey's fare as the server sends it. Gson fills each field from the JSON key named on
 * it, and the rest of the code reads the fields only through the getters.
 */
package com.is.android.domain.trip;

import com.google.gson.annotations.SerializedName;
import com.is.android.domain.trip.results.JourneyFareInformation;

import java.util.List;

/** What a journey costs, in cents of [currency], and whether its price and coverage are known. */
public class Pricing {
    /**
     * An Integer rather than an int, so a total missing from the JSON stays null instead of
     * reading as 0.
     */
    @SerializedName("totalCost")
    private Integer totalCost;
    @SerializedName("currency")
    private String currency;
    /**
     * Gson matches the JSON strings YES, NO and PARTIAL to the constants by name. An unknown or
     * missing string leaves the field null.
     */
    @SerializedName("fareAvailability")
    private FareAvailability fareAvailability;
    @SerializedName("fareSubscriptionCoverage")
    private FareSubscriptionCoverage fareSubscriptionCoverage;
    @SerializedName("fareInformation")
    private List<JourneyFareInformation> fareInformation;
    @SerializedName("pricingInformation")
    private PricingInformation pricingInformation;
    /**
     * When the key is missing, this stays false.
     */
    @SerializedName("displayFareDetails")
    private boolean displayFareDetails;

    public Integer getTotalCost() { return totalCost; }

    public String getCurrency() { return currency; }

    public FareAvailability getFareAvailability() { return fareAvailability; }

    public FareSubscriptionCoverage getFareSubscriptionCoverage() { return fareSubscriptionCoverage; }

    public List<JourneyFareInformation> getFareInformation() { return fareInformation; }

    public PricingInformation getPricingInformation() { return pricingInformation; }

    public boolean getDisplayFareDetails() { return displayFareDetails; }
}
