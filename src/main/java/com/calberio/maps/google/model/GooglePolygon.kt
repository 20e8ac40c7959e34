/*
 * Adapts a Google polygon to the kit's Polygon: points are read from Google and converted to model
 * LatLngs, while tag and removal go straight to the Google object.
 */
package com.calberio.maps.google.model

import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.Polygon
import com.calberio.maps.model.LatLng

/** A Google polygon seen as the kit's [Polygon]; two wrappers of one polygon are equal. */
internal class GooglePolygon(private val delegate: com.google.android.gms.maps.model.Polygon) : Polygon {

    /**
     * Builds a new list on each call, so changing it leaves the polygon untouched.
     */
    override fun getPoints(): List<LatLng> = delegate.points.map { it.toModel() }

    override fun getTag(): Any? = delegate.tag

    override fun setTag(tag: Any?) {
        delegate.tag = tag
    }

    override fun remove() = delegate.remove()

    override fun equals(other: Any?) = other is GooglePolygon && other.delegate == delegate

    override fun hashCode() = delegate.hashCode()

    companion object {
        fun wrap(delegate: com.google.android.gms.maps.model.Polygon): Polygon = GooglePolygon(delegate)
    }
}
