package com.calberio.maps.model

/** Tiles drawn over the map. */
interface TileOverlay {
    fun remove()

    /** Drops the tiles fetched so far, so they are fetched again. */
    fun clearTileCache()
}
