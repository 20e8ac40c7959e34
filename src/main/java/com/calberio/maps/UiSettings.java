/*
 * Declares one read and one write method for each gesture and on-map control, so callers can test
 * or switch each one alone; GoogleUiSettings answers every call from the settings object of a
 * Google map.
 */
package com.calberio.maps;

/** The map's gestures and built-in controls. */
public interface UiSettings {
    boolean isZoomGesturesEnabled();

    void setZoomGesturesEnabled(boolean enabled);

    boolean isRotateGesturesEnabled();

    void setRotateGesturesEnabled(boolean enabled);

    boolean isTiltGesturesEnabled();

    void setTiltGesturesEnabled(boolean enabled);

    boolean isScrollGesturesEnabled();

    void setScrollGesturesEnabled(boolean enabled);

    boolean isCompassEnabled();

    void setCompassEnabled(boolean enabled);

    boolean isMyLocationButtonEnabled();

    void setMyLocationButtonEnabled(boolean enabled);

    boolean isZoomControlsEnabled();

    void setZoomControlsEnabled(boolean enabled);

    boolean isMapToolbarEnabled();

    void setMapToolbarEnabled(boolean enabled);
}
