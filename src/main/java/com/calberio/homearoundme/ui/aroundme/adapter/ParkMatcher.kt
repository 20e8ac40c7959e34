/*
 * Tests by runtime type whether a ListItem is a Park, subclasses included.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park

internal object ParkMatcher : (ListItem) -> Boolean {
    override fun invoke(it: ListItem): Boolean {
        return it is Park
    }
}
