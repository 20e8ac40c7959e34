package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.tools.quadtree.math.QuadPoint
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes

abstract class MapItem : AroundMeItem(), AroundMeItem.Categorized, QuadPoint {


    /**
     * Both ranges must be assigned before the range checks run, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullRange: Pair<Int, Int>
    lateinit var smallRange: Pair<Int, Int>


    override fun getType() = super<AroundMeItem.Categorized>.getType()

    /**
     * The quadtree uses latitude as x and longitude as y.
     */
    override fun getX(): Double {
        return latLng.latitude
    }

    override fun getY(): Double {
        return latLng.longitude
    }

    var markerType: MarkerType = MarkerType.UNDEFINED

    /**
     * Rethrows any failure wrapped with this item's toString, so the item with an unset range can
     * be identified.
     */
    @Throws(Exception::class)
    fun isInSmallRange(zoomPercentage: Float): Boolean {
        try {
            // Half-open range: with (20, 60), 20 matches but 60 does not.
            return zoomPercentage >= smallRange.first && zoomPercentage < smallRange.second
        } catch (e: Exception) {
            throw Exception("$this : ", e)
        }
    }

    fun isInFullRange(zoomPercentage: Float): Boolean {
        return zoomPercentage >= fullRange.first && zoomPercentage < fullRange.second
    }

    enum class MarkerType {
        UNDEFINED,
        REDUCE,
        FULL
    }

    abstract override val id: String

    abstract val latLng: LatLng

    @ColorRes
    abstract fun getColorRes(): Int

    @DrawableRes
    abstract fun getIconRes(): Int

    interface Modded {
        val mode: Modes
    }
}
