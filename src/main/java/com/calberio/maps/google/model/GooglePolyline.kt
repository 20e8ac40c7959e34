/*
 * Adapts a Google polyline to the kit's Polyline, forwarding tag and removal to the Google object
 * and converting its points on each read.
 */
package com.calberio.maps.google.model

import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.Polyline
import com.calberio.maps.model.LatLng

/** A Google polyline seen as the kit's [Polyline]; two wrappers of one polyline are equal. */
internal class GooglePolyline(private val delegate: com.google.android.gms.maps.model.Polyline) : Polyline {

    override fun getPoints(): List<LatLng> = delegate.points.map { it.toModel() }

    override fun getTag(): Any? = delegate.tag

    override fun setTag(tag: Any?) {
        delegate.tag = tag
    }

    override fun remove() = delegate.remove()

    override fun equals(other: Any?) = other is GooglePolyline && other.delegate == delegate

    /**
     * Hash comes from the delegate, matching equals, so wrappers of one polyline act as one set
     * member or map key.
     */
    override fun hashCode() = delegate.hashCode()

    companion object {
        fun wrap(delegate: com.google.android.gms.maps.model.Polyline): Polyline = GooglePolyline(delegate)
    }
}
