/*
 * Predicate that matches only ChargingStation list items, so their rows can be chosen by item
 * class.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation

internal object ChargingStationFilter : (ListItem) -> Boolean {
    override fun invoke(listItem: ListItem): Boolean {
        return listItem is ChargingStation
    }
}
