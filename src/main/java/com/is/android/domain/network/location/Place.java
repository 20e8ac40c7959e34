package com.is.android.domain.network.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place of the network as the legacy web services give it: an id, a name, the city it lies in
 * and its position.
 */
public class Place implements Serializable {
    @SerializedName("id")
    protected String id;
    @SerializedName("name")
    protected String name;
    @SerializedName("city")
    protected String city;
    @SerializedName("lat")
    protected double lat;
    @SerializedName("lon")
    protected double lon;
    @SerializedName("postCode")
    protected String postCode;

    public Place() {
    }

    public Place(String id, String name, double lat, double lon) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public double getLat() { return lat; }

    public void setLat(double lat) { this.lat = lat; }

    public double getLon() { return lon; }

    public void setLon(double lon) { this.lon = lon; }

    public String getPostCode() { return postCode; }

    public void setPostCode(String postCode) { this.postCode = postCode; }

    /** The name alone, without the city: "Gare Centrale". */
    public String getRestrictedName() { return name; }

    /** The position, as the map takes it. */
    public com.google.android.gms.maps.model.LatLng getPosition() {
        return new com.google.android.gms.maps.model.LatLng(lat, lon);
    }

    /** The name, followed by the city when it has one: "Gare Centrale, Lyon". */
    public String getNameAndCity() {
        String shown = name == null ? "" : name;
        return city == null || city.isEmpty() ? shown : shown + ", " + city;
    }

    /** The place written as an address (its name and city), null for a place without a name. */
    public String getAddressString() {
        return name == null ? null : getNameAndCity();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id != null && id.equals(((Place) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
