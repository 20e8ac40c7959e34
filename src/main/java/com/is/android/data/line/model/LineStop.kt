package com.`is`.android.data.line.model

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place

/** A stop point of a line, where its map shows it. */
data class LineStop(val id: String, val name: String, val latLng: LatLng)

fun Place.StopPoint.toLineStop() = LineStop(id, name, latLng)
