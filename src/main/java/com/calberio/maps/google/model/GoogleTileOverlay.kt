/*
 * Wraps a Google TileOverlay behind the app's TileOverlay interface and forwards remove and cache
 * clearing to it. unwrap casts back to the wrapper, so any other TileOverlay implementation throws
 * ClassCastException.
 */
package com.calberio.maps.google.model

import com.calberio.maps.model.TileOverlay

internal class GoogleTileOverlay(
    private val delegate: com.google.android.gms.maps.model.TileOverlay,
) : TileOverlay {
    override fun remove() {
        delegate.remove()
    }

    override fun clearTileCache() {
        delegate.clearTileCache()
    }

    companion object {
        fun unwrap(wrapped: TileOverlay): com.google.android.gms.maps.model.TileOverlay =
            (wrapped as GoogleTileOverlay).delegate

        fun wrap(delegate: com.google.android.gms.maps.model.TileOverlay): TileOverlay =
            GoogleTileOverlay(delegate)
    }
}
