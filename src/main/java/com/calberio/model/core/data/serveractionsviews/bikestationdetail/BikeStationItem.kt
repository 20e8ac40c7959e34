/*
 * Models the rows of a bike station's dock list: an available dock with a battery value, or an
 * unavailable one with a string resource for its message. Each row compares itself with a new row
 * so that a list adapter can diff them.
 */
package com.calberio.model.core.data.serveractionsviews.bikestationdetail

import androidx.annotation.StringRes
import com.calberio.model.core.util.adapters.DiffComparator

/** A dock of a bike-sharing station, with the bike it holds. */
sealed class BikeStationItem : DiffComparator<BikeStationItem> {
    abstract val bikeId: String
    abstract val stationId: String
    abstract val dockName: String
    abstract val name: String

    data class Available(
        override val bikeId: String,
        override val stationId: String,
        override val dockName: String,
        override val name: String,
        val batteryValue: Int
    ) : BikeStationItem()

    data class Unavailable(
        override val bikeId: String,
        override val stationId: String,
        override val dockName: String,
        override val name: String,
        @StringRes val serverMessage: Int
    ) : BikeStationItem()

    /**
     * Rows match by bike id alone, so a bike that turns from Available to Unavailable keeps its
     * row, and the data-class equality below sees changed content and redraws it.
     */
    override fun isTheSameAs(newItem: BikeStationItem): Boolean = newItem.bikeId == bikeId
    override fun hasTheSameContentAs(newItem: BikeStationItem): Boolean = newItem == this
}
