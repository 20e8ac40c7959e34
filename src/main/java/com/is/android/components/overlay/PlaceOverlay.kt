package com.`is`.android.components.overlay

import android.content.Context
import com.calberio.maps.MapKit
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds
import com.calberio.maps.model.Marker
import com.calberio.maps.model.MarkerOptions
import com.`is`.android.domain.network.location.Place
import com.`is`.android.tools.MapTools

/**
 * Places of one kind drawn on a map: each with its marker's look, added to a map by
 * [MapTools.addMarkers], which hands back each place's marker by the place's id.
 */
abstract class PlaceOverlay<T : Place>(protected val context: Context) {

    private val items = mutableListOf<Pair<T, MarkerOptions>>()
    private val markers = mutableMapOf<String, Marker>()

    protected fun add(item: T, options: MarkerOptions) {
        items.add(item to options.position(item.position()).title(item.name))
    }

    fun size(): Int = items.size

    fun getItem(index: Int): T = items[index].first

    fun getItemIdByIndex(index: Int): String = items[index].first.id

    fun getAllDataPosition(): List<LatLng> = items.map { it.first.position() }

    /** The bounds of the places (at least one). */
    fun getBounds(): LatLngBounds = MapTools.getBounds(getAllDataPosition())

    /** Forgets the places; their markers stay until [clearMarker]. */
    fun clear() = items.clear()

    /** Takes the markers added so far off the map. */
    fun clearMarker() {
        markers.values.forEach { it.remove() }
        markers.clear()
    }

    internal fun addTo(map: MapKit): Map<String, Marker> {
        items.forEach { (item, options) -> map.addMarker(options)?.let { markers[item.id] = it } }
        return markers.toMap()
    }

    private fun Place.position() = LatLng(lat, lon)
}
