/*
 * Carries a stop area's modes and lines along with the fields it inherits from Place. It passes
 * between Android components as a Parcelable by writing itself as one JSON string.
 */
package com.is.android.domain.network.location.stop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.network.location.line.Line;

import java.util.List;

/** A stop area: the stop points of one place, with the modes and lines that serve it. */
public class StopArea extends Place implements Parcelable {
    @SerializedName("modes")
    private List<String> modes;
    @SerializedName("lines")
    private List<Line> lines;

    public StopArea() {
    }

    public List<String> getModes() { return modes; }

    public List<Line> getLines() { return lines; }

    public void setLines(List<Line> lines) { this.lines = lines; }

    @Override
    public int describeContents() {
        // The parcel holds only a string, with no file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, with its inherited fields and nested lines, becomes one string.
        // createFromParcel must read exactly that one string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<StopArea> CREATOR = new Creator<StopArea>() {
        @Override
        public StopArea createFromParcel(Parcel source) {
            // Gson builds a new StopArea from the JSON, so the copy shares no objects with the one
            // that was written.
            return new Gson().fromJson(source.readString(), StopArea.class);
        }

        @Override
        public StopArea[] newArray(int size) {
            return new StopArea[size];
        }
    };
}
