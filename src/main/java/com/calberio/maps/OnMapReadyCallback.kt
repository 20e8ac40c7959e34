package com.calberio.maps

/** Receives the map once its view is ready. */
fun interface OnMapReadyCallback {
    fun onMapReady(map: MapKit)
}
