package com.is.android.domain.trip.results.pathinfo.cyclability;

import com.google.gson.annotations.SerializedName;

/**
 * A kind of way that a ridden or driven step uses (cycle lane, quiet street, busy road…): its
 * length in metres, the colour it is drawn in, and its share of the step once worked out.
 */
public class SectionInfo {
    @SerializedName("type")
    private String type;
    @SerializedName("distance")
    private int distance;
    @SerializedName("color")
    private String color;
    @SerializedName("recommended")
    private boolean recommended;
    @SerializedName("discouraged")
    private boolean discouraged;
    private transient int percentage;

    public SectionInfo() {
    }

    public SectionInfo(String type, int distance, String color, boolean recommended, boolean discouraged) {
        this.type = type;
        this.distance = distance;
        this.color = color;
        this.recommended = recommended;
        this.discouraged = discouraged;
    }

    public String getType() { return type; }

    public int getDistance() { return distance; }

    public String getColor() { return color == null ? "9E9E9E" : color; }

    public boolean isRecommended() { return recommended; }

    public boolean isDiscouraged() { return discouraged; }

    /** The share of the step on this kind of way, in percent. */
    public int getPercentage() { return percentage; }

    public void setPercentage(int percentage) { this.percentage = percentage; }
}
