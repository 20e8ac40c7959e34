/*
 * Matches a ListItem exactly when it is a StopArea or a subtype, picking that type out of a mixed
 * list.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea

internal object StopAreaPredicate : (ListItem) -> Boolean {
    override fun invoke(it: ListItem): Boolean {
        return it is StopArea
    }
}
