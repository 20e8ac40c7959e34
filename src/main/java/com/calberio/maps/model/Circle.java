package com.calberio.maps.model;

/** A circle drawn on the map. */
public interface Circle {
    LatLng getCenter();

    double getRadius();

    Object getTag();

    void setTag(Object tag);

    void remove();
}
