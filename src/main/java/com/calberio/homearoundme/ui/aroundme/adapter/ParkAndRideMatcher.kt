/*
 * Tests by runtime type whether a ListItem is a ParkAndRide; subclasses of ParkAndRide match too.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide

internal object ParkAndRideMatcher : (ListItem) -> Boolean {
    override fun invoke(it: ListItem): Boolean {
        return it is ParkAndRide
    }
}
