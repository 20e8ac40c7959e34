package com.calberio.maps.model

import java.net.URL

/** Gives the tiles of a tile overlay. */
interface TileProvider

/** Tiles of [width] x [height] pixels fetched from the URL each one is given. */
abstract class UrlTileProvider(val width: Int, val height: Int) : TileProvider {
    /** The URL of the tile at x, y for that zoom, or null when there is none. */
    abstract fun getTileUrl(x: Int, y: Int, zoom: Int): URL?
}
