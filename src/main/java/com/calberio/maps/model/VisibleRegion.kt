package com.calberio.maps.model

/** The part of the earth the camera shows. */
data class VisibleRegion(val latLngBounds: LatLngBounds)
