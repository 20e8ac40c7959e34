// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): receives the map
// once its view exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
