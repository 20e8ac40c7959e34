package com.calberio.maps.model;

import java.util.List;

/** A line drawn on the map. */
public interface Polyline {
    List<LatLng> getPoints();

    Object getTag();

    void setTag(Object tag);

    void remove();
}
