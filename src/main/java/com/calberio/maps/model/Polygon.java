package com.calberio.maps.model;

import java.util.List;

/** A polygon drawn on the map. */
public interface Polygon {
    List<LatLng> getPoints();

    Object getTag();

    void setTag(Object tag);

    void remove();
}
