/*
 * Carries a stop point's modes and lines, its stop area and its opposite stop point, along with
 * the fields it inherits from Place. It passes between Android components as a Parcelable by
 * writing the whole object as one JSON string, which createFromParcel turns back into a new
 * StopPoint.
 */
package com.is.android.domain.network.location.stop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.network.location.line.Line;

import java.util.List;

/**
 * A stop point: where the vehicles of one direction stop, in its stop area; its opposite stop
 * point is the one of the other direction across the street.
 */
public class StopPoint extends Place implements Parcelable {
    /**
     * Written nested inside this point's JSON, not through StopArea's own parcel methods.
     */
    @SerializedName("stopArea")
    private StopArea stopArea;
    /**
     * Nested as a full StopPoint, with its own stop area and lines, in the same string.
     */
    @SerializedName("oppositeStopPoint")
    private StopPoint oppositeStopPoint;
    @SerializedName("modes")
    private List<String> modes;
    @SerializedName("lines")
    private List<Line> lines;

    public StopPoint() {
    }

    public StopArea getStopArea() { return stopArea; }

    public void setStopArea(StopArea stopArea) { this.stopArea = stopArea; }

    public StopPoint getOppositeStopPoint() { return oppositeStopPoint; }

    public void setOppositeStopPoint(StopPoint oppositeStopPoint) { this.oppositeStopPoint = oppositeStopPoint; }

    public List<String> getModes() { return modes; }

    public List<Line> getLines() { return lines; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds everything: the stop area, the opposite stop point and the lines all go
        // inside it.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StopPoint> CREATOR = new Creator<StopPoint>() {
        @Override
        public StopPoint createFromParcel(Parcel source) {
            // Gson rebuilds the stop point and all its nested objects as new instances from that
            // single string.
            return new Gson().fromJson(source.readString(), StopPoint.class);
        }

        @Override
        public StopPoint[] newArray(int size) {
            return new StopPoint[size];
        }
    };
}
