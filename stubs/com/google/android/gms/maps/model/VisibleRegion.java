// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): the part of the
// earth the camera shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
