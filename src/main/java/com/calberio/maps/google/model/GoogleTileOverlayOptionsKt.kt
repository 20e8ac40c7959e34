/*
 * Builds Google TileOverlayOptions from the app's options. Only non-null source properties are
 * applied, so Google's own defaults stay in place for the others. A UrlTileProvider is adapted by
 * forwarding each tile URL request to it.
 */
@file:JvmName("GoogleTileOverlayOptionsKt")

package com.calberio.maps.google.model

import com.google.android.gms.maps.model.TileOverlayOptions
import com.calberio.maps.model.UrlTileProvider

fun com.calberio.maps.model.TileOverlayOptions.toGoogle(): TileOverlayOptions {

    return TileOverlayOptions()
        .apply {
            // Read from the source options, not from the Google options being built
            this@toGoogle.tileProvider?.let {
                // Only UrlTileProvider is supported; any other provider type throws
                // IllegalStateException, while a null provider leaves no provider set.
                when (it) {
                    is UrlTileProvider -> {
                        tileProvider(object : com.google.android.gms.maps.model.UrlTileProvider(
                            it.width,
                            it.height
                        ) {
                            // Google asks for a URL per tile at x, y and zoom, and the app
                            // provider answers with the same arguments.
                            override fun getTileUrl(x: Int, y: Int, zoom: Int) = it.getTileUrl(
                                x, y, zoom
                            )
                        })
                    }
                    else -> throw IllegalStateException("Unknown TileProvider")
                }
            }
            this@toGoogle.isVisible?.let { visible(it) }
            this@toGoogle.zIndex?.let { zIndex(it) }
            this@toGoogle.fadeIn?.let { fadeIn(it) }
            this@toGoogle.transparency?.let { transparency(it) }
        }
}
