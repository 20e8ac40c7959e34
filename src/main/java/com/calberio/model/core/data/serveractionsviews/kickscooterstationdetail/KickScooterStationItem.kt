/*
 * Models the rows of a kick-scooter station's dock list: an available dock with a battery value,
 * or an unavailable one with a string resource for its message. Each row compares itself with a
 * new row so that a list adapter can diff them.
 */
package com.calberio.model.core.data.serveractionsviews.kickscooterstationdetail

import androidx.annotation.StringRes
import com.calberio.model.core.util.adapters.DiffComparator

/** A dock of a kick-scooter station ([id]), with the scooter it holds. */
sealed class KickScooterStationItem : DiffComparator<KickScooterStationItem> {
    abstract val id: String
    abstract val vehicleId: String
    abstract val stationId: String
    abstract val dockName: String
    abstract val name: String

    data class Available(
        override val id: String,
        override val vehicleId: String,
        override val stationId: String,
        override val dockName: String,
        override val name: String,
        val batteryValue: Int
    ) : KickScooterStationItem()

    data class Unavailable(
        override val id: String,
        override val vehicleId: String,
        override val stationId: String,
        override val dockName: String,
        override val name: String,
        @StringRes val serverMessage: Int
    ) : KickScooterStationItem()

    /**
     * Rows match by vehicleId, not by id. Two rows with the same id but scooters s1 and s2 are
     * different rows, while one scooter switching between Available and Unavailable keeps its row
     * and is redrawn, since data-class equality then differs.
     */
    override fun isTheSameAs(newItem: KickScooterStationItem): Boolean = newItem.vehicleId == vehicleId
    override fun hasTheSameContentAs(newItem: KickScooterStationItem): Boolean = newItem == this
}
