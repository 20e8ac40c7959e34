/*
 * Matches a ListItem exactly when it is a TodZone or a subtype, picking that type out of a mixed
 * list.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone

internal object TodZonePredicate : (ListItem) -> Boolean {
    override fun invoke(it: ListItem): Boolean {
        return it is TodZone
    }
}
