package com.is.android.domain.poi;

import com.calberio.maps.model.LatLng;
import com.calberio.model.core.data.place.Poi;
import com.is.android.domain.network.location.Place;
import com.is.android.domain.network.location.stop.Stop;

import java.util.Collections;

/**
 * A place picked for a trip search or a favourite, as the legacy screens keep it: the place
 * itself ([getData]) and its kind ([getMode]: 1 an address, 2 a stop area, 3 a point of interest,
 * one more than the favourites' place type).
 */
public class POI {
    public static final int MODE_ADDRESS = 1;
    public static final int MODE_STOP_AREA = 2;
    public static final int MODE_POI = 3;
    private static final String[] TYPES = {"ADDRESS", "STOP_AREA", "POI"};

    private Place data;
    private int mode = MODE_ADDRESS;

    public POI() {
    }

    /** The place [place], a stop area when it is a stop. */
    public POI(Place place) {
        this.data = place;
        this.mode = place instanceof Stop ? MODE_STOP_AREA : MODE_ADDRESS;
    }

    public POI(Place place, int mode) {
        this.data = place;
        this.mode = mode;
    }

    public Place getData() { return data; }

    public int getMode() { return mode; }

    /** The place's id as the web services take it, its kind first: "STOP_AREA|GARE". */
    public String getIdWithPrefix() {
        String type = TYPES[Math.max(0, Math.min(TYPES.length - 1, mode - 1))];
        if (data == null) return type + "|";
        if (data.getId() == null) return type + "|" + data.getLat() + "," + data.getLon();
        return type + "|" + data.getId();
    }

    /** The place as the search feature gives it: its kind and id are read from its prefixed id. */
    public static POI fromNewPoi(Poi poi) {
        if (poi == null) return null;
        String id = poi.getId();
        String bareId = id.contains("|") ? id.substring(id.indexOf('|') + 1) : id;
        Place place = new Place(bareId, poi.getName(), poi.getLatLng().latitude, poi.getLatLng().longitude);
        place.setCity(poi.getCity());
        int mode = MODE_ADDRESS;
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(poi.getType())) mode = i + 1;
        }
        return new POI(place, mode);
    }

    /** The place as the search feature takes it, under the id that the search gave it ([fromNewPoi]). */
    public Poi toNewPoi() {
        String type = TYPES[Math.max(0, Math.min(TYPES.length - 1, mode - 1))];
        return new Poi(data.getName() == null ? "" : data.getName(), data.getCity(), null, type,
            new LatLng(data.getLat(), data.getLon()), data.getId() != null ? data.getId() : getIdWithPrefix(), Collections.emptyList(), false);
    }
}
