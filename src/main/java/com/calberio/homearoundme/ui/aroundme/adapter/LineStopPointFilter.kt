/*
 * Predicate that matches only ClusteredLineStopPoint items, so clustered stop points get the line
 * stop point row type.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint

internal object LineStopPointFilter : (ListItem) -> Boolean {
    override fun invoke(listItem: ListItem): Boolean {
        return listItem is ClusteredLineStopPoint
    }
}
