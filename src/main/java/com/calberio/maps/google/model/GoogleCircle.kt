/*
 * Adapts a Google circle to the kit's Circle: the center is converted to a model LatLng on each
 * read, while radius, tag and removal pass straight to the Google object.
 */
package com.calberio.maps.google.model

import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.Circle
import com.calberio.maps.model.LatLng

/** A Google circle seen as the kit's [Circle]; two wrappers of one circle are equal. */
internal class GoogleCircle(private val delegate: com.google.android.gms.maps.model.Circle) : Circle {

    override fun getCenter(): LatLng = delegate.center.toModel()

    override fun getRadius(): Double = delegate.radius

    override fun getTag(): Any? = delegate.tag

    override fun setTag(tag: Any?) {
        delegate.tag = tag
    }

    override fun remove() = delegate.remove()

    override fun equals(other: Any?) = other is GoogleCircle && other.delegate == delegate

    /**
     * Hash follows the delegate like equals does, so wrappers can serve as set members and map
     * keys.
     */
    override fun hashCode() = delegate.hashCode()

    companion object {
        fun wrap(delegate: com.google.android.gms.maps.model.Circle): Circle = GoogleCircle(delegate)
    }
}
