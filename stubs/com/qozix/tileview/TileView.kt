// Stand-in for TileView (com.qozix:tileview, not served by the registry; a tiled image renderer is
// not rebuilt): a plain view that keeps the image's size, its detail levels (a scale and the asset
// path pattern of its tiles), the scale within its limits and the point it is centred on.
package com.qozix.tileview

import android.content.Context
import android.widget.FrameLayout

class TileView(context: Context) : FrameLayout(context) {

    class DetailLevel(val scale: Float, val tilePattern: String, val tileWidth: Int, val tileHeight: Int)

    var baseWidth = 0
        private set
    var baseHeight = 0
        private set
    val detailLevels = mutableListOf<DetailLevel>()
    private var minScale = 0f
    private var maxScale = Float.MAX_VALUE
    var shouldRenderWhilePanning = false
        private set
    var centerX = 0.0
        private set
    var centerY = 0.0
        private set

    var scale: Float = 1f
        set(value) {
            field = value.coerceIn(minScale, maxScale)
        }

    fun setSize(width: Int, height: Int) {
        baseWidth = width
        baseHeight = height
    }

    fun addDetailLevel(scale: Float, tilePattern: String, tileWidth: Int, tileHeight: Int) {
        detailLevels += DetailLevel(scale, tilePattern, tileWidth, tileHeight)
    }

    fun setScaleLimits(min: Float, max: Float) {
        minScale = min
        maxScale = max
        scale = scale
    }

    fun setShouldRenderWhilePanning(render: Boolean) {
        shouldRenderWhilePanning = render
    }

    /** Centres the view on a point given as fractions of the image's width and height. */
    fun scrollToAndCenter(x: Double, y: Double) {
        centerX = x
        centerY = y
    }
}
