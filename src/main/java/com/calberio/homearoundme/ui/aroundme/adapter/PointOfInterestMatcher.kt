/*
 * Tests by runtime type whether a ListItem is a PointOfInterest; subclasses of PointOfInterest
 * match too.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.PointOfInterest

internal object PointOfInterestMatcher : (ListItem) -> Boolean {
    override fun invoke(it: ListItem): Boolean {
        return it is PointOfInterest
    }
}
