/*
 * Adapts a Google projection to the kit's Projection; each getVisibleRegion call reads Google's
 * current bounds and converts both corners into a new model VisibleRegion.
 */
package com.calberio.maps.google

import com.calberio.maps.Projection
import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.VisibleRegion

internal class GoogleProjection(private val delegate: com.google.android.gms.maps.Projection) : Projection {

    override fun getVisibleRegion() = VisibleRegion(delegate.visibleRegion.latLngBounds.toModel())

    companion object {
        fun wrap(delegate: com.google.android.gms.maps.Projection): Projection = GoogleProjection(delegate)
    }
}
