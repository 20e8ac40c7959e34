// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a JSON map style.
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    final String json;

    @Override
    public String toString() {
        return json;
    }

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
