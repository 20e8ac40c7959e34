/*
 * Predicate that matches only KickScooterStation items, selecting the kick scooter station row
 * type for them.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation

internal object KickScooterStationFilter : (ListItem) -> Boolean {
    override fun invoke(listItem: ListItem): Boolean {
        return listItem is KickScooterStation
    }
}
