/*
 * Gson fills the fields from the legacy services' JSON, taking either a camel-case or an
 * all-lower-case key for several of them, and writes the camel-case one back. Setters let callers
 * build a line by hand. The getters derive the sub-network name, the colours without '#' and the
 * disruption count, and each one copes with nulls. Equality and hashing rest on the id alone.
 */
package com.is.android.domain.network.location.line;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberio.model.core.data.transport.SubNetwork;

import java.io.Serializable;
import java.util.List;

/**
 * A line of the network as the legacy web services give it. Colours are hexadecimal without '#'
 * ("E30613"); [coloururl] and [textcoloururl] give them as the image and colour calls take them.
 * It travels between screens as a Parcelable (its JSON form).
 */
public class Line implements Parcelable, Serializable {
    @SerializedName("id")
    private String id;
    /**
     * Either sName or sname fills it; Gson writes it as sName, which it also reads, so the parcel
     * form goes back and forth without loss.
     */
    @SerializedName(value = "sName", alternate = {"sname"})
    private String sname;
    @SerializedName(value = "lName", alternate = {"lname"})
    private String lname;
    /** The mode's name, as in Modes ("BUS", "TRAM"…). */
    @SerializedName("mode")
    private String mode;
    @SerializedName(value = "operatorId", alternate = {"operatorid"})
    private String operatorid;
    @SerializedName(value = "operatorName", alternate = {"operatorname"})
    private String operatorname;
    /**
     * Supplies the sub-network's name when subnetworkname is absent.
     */
    @SerializedName("subNetwork")
    private SubNetwork subNetwork;
    @SerializedName(value = "subNetworkName", alternate = {"subnetworkname"})
    private String subnetworkname;
    @SerializedName("color")
    private String color;
    @SerializedName(value = "textColor", alternate = {"textcolor"})
    private String textcolor;
    @SerializedName("imageTimestamp")
    private String imageTimestamp;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("mapUrl")
    private String mapUrl;
    @SerializedName("fileNameTimeSheet")
    private String fileNameTimeSheet;
    /** How its schedules are searched: "TWO_STATIONS", "DIRECTIONS_STOPPOINTS" or by stops. */
    @SerializedName(value = "scheduleSearchMode", alternate = {"schedulesearchmode"})
    private String schedulesearchmode;
    @SerializedName("scheduleSearchModes")
    private List<String> scheduleSearchModes;
    @SerializedName("hasTwitter")
    private boolean hasTwitter;
    /** The ids of the disruptions on the line now. */
    @SerializedName("disruptions")
    private List<String> disruptions;

    /**
     * Callers such as FavoritesFactory build a Line empty and then set its fields one by one.
     */
    public Line() {
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getSname() { return sname; }

    public void setSname(String sname) { this.sname = sname; }

    public String getLname() { return lname; }

    public void setLname(String lname) { this.lname = lname; }

    public String getMode() { return mode; }

    public void setMode(String mode) { this.mode = mode; }

    public String getOperatorid() { return operatorid; }

    public void setOperatorid(String operatorid) { this.operatorid = operatorid; }

    public String getOperatorname() { return operatorname; }

    public void setOperatorname(String operatorname) { this.operatorname = operatorname; }

    public SubNetwork getSubNetwork() { return subNetwork; }

    /** The sub-network's name, given directly or through its sub-network. */
    public String getSubnetworkname() {
        // The plain name comes first: with subnetworkname null and a subNetwork named "Nord", the
        // result is "Nord"; with neither set, it is null.
        return subnetworkname != null ? subnetworkname : (subNetwork != null ? subNetwork.getName() : null);
    }

    public void setSubnetworkname(String subnetworkname) { this.subnetworkname = subnetworkname; }

    public String getColor() { return color; }

    public void setColor(String color) { this.color = color; }

    public String getTextcolor() { return textcolor; }

    public void setTextcolor(String textcolor) { this.textcolor = textcolor; }

    /** The colour without its '#', or null. */
    public String getColoururl() { return color == null ? null : color.replace("#", ""); }

    /**
     * Works the same way as the colour: "#FFFFFF" gives "FFFFFF", and a value without '#' comes
     * back unchanged.
     */
    public String getTextcoloururl() { return textcolor == null ? null : textcolor.replace("#", ""); }

    public String getImageTimestamp() { return imageTimestamp; }

    public String getImageName() { return imageName; }

    public String getMapUrl() { return mapUrl; }

    public void setMapUrl(String mapUrl) { this.mapUrl = mapUrl; }

    public String getFileNameTimeSheet() { return fileNameTimeSheet; }

    public String getSchedulesearchmode() { return schedulesearchmode; }

    public List<String> getScheduleSearchModes() { return scheduleSearchModes; }

    public boolean getHasTwitter() { return hasTwitter; }

    public List<String> getDisruptions() { return disruptions; }

    public void setDisruptions(List<String> disruptions) { this.disruptions = disruptions; }

    /** How many disruptions are on the line now. */
    public int disruptionsNumber() {
        // A null list counts as zero, so callers need no null check.
        return disruptions == null ? 0 : disruptions.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than comparing classes as Place does, so a subclass of Line can
        // equal a Line with the same id.
        if (!(o instanceof Line)) return false;
        // A null id makes the line unequal to every other object, and hashCode then gives 0, which
        // keeps the two methods consistent.
        return id != null && id.equals(((Line) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes in as one JSON string, so what crosses the parcel follows the
        // SerializedName keys, not any field-by-field write order.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Line> CREATOR = new Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel source) {
            // Reads the single string that writeToParcel wrote; Gson sets the fields directly
            // rather than through the setters.
            return new Gson().fromJson(source.readString(), Line.class);
        }

        @Override
        public Line[] newArray(int size) {
            // The new array holds only nulls, which is what Parcelable.Creator arrays start with.
            return new Line[size];
        }
    };
}
