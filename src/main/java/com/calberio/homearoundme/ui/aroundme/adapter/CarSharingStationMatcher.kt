/*
 * Returns true only when the ListItem is a CarSharingStation or a subclass of it. Every other item
 * yields false.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation

internal object CarSharingStationMatcher : (ListItem) -> Boolean by { it is CarSharingStation }
