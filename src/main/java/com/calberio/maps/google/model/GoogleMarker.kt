/*
 * Adapts a Google marker to the kit's Marker: positions convert both ways through the LatLng
 * extensions, while title, anchor, tag and removal go straight to the Google object. Icons live in
 * a map shared by every wrapper, keyed by the Google marker.
 */
package com.calberio.maps.google.model

import com.calberio.maps.google.ext.toGoogle
import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.BitmapDescriptor
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.Marker
import java.util.WeakHashMap

/** A Google marker seen as the kit's [Marker]; two wrappers of one marker are equal. */
internal class GoogleMarker(private val delegate: com.google.android.gms.maps.model.Marker) : Marker {

    override fun getId(): String = delegate.id

    override fun getPosition(): LatLng = delegate.position.toModel()

    override fun setPosition(position: LatLng) {
        delegate.position = position.toGoogle()
    }

    override fun getTitle(): String? = delegate.title

    /**
     * Null until setIcon runs on some wrapper of this marker, even when the marker was created
     * with an icon in its options.
     */
    override fun getIcon(): BitmapDescriptor? = icons[delegate]

    override fun setIcon(icon: BitmapDescriptor) {
        delegate.setIcon(GoogleBitmapDescriptorFactory.toGoogle(icon))
        // Stored after the Google call returns, so a failing conversion leaves the old entry in
        // place.
        icons[delegate] = icon
    }

    override fun setAnchor(anchorU: Float, anchorV: Float) = delegate.setAnchor(anchorU, anchorV)

    override fun getTag(): Any? = delegate.tag

    override fun setTag(tag: Any?) {
        delegate.tag = tag
    }

    override fun remove() {
        delegate.remove()
        // Dropping the entry makes getIcon give null after removal.
        icons.remove(delegate)
    }

    override fun equals(other: Any?) = other is GoogleMarker && other.delegate == delegate

    override fun hashCode() = delegate.hashCode()

    companion object {
        /** Google markers don't give their icon back: the last one set through [setIcon] is kept here. */
        private val icons = WeakHashMap<com.google.android.gms.maps.model.Marker, BitmapDescriptor>()

        fun wrap(delegate: com.google.android.gms.maps.model.Marker): Marker = GoogleMarker(delegate)

    }
}
