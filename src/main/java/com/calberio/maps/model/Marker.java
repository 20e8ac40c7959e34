package com.calberio.maps.model;

/** A marker placed on the map. */
public interface Marker {
    String getId();

    LatLng getPosition();

    void setPosition(LatLng position);

    String getTitle();

    /** The image last given to the marker. */
    BitmapDescriptor getIcon();

    void setIcon(BitmapDescriptor icon);

    /** The point of the image (fractions of its width and height) that sits on the position. */
    void setAnchor(float anchorU, float anchorV);

    /** Any object the app keeps with the marker. */
    Object getTag();

    void setTag(Object tag);

    void remove();
}
