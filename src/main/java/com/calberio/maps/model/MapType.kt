package com.calberio.maps.model

/** What the map shows under the app's drawings. */
enum class MapType {
    MAP_TYPE_NONE,
    MAP_TYPE_NORMAL,
    MAP_TYPE_SATELLITE,
    MAP_TYPE_TERRAIN,
    MAP_TYPE_HYBRID
}
