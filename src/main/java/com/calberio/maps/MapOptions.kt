package com.calberio.maps

/** Options a map fragment is created with. */
data class MapOptions(
    /** A static picture of the map that takes no gestures. */
    var liteMode: Boolean = false,
    var zoomControlsEnabled: Boolean = false,
    var mapToolbarEnabled: Boolean = false,
)
