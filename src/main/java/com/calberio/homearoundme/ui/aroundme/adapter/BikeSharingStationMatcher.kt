/*
 * Returns true only when the ListItem is a BikeSharingStation or a subclass of it. Every other
 * item yields false.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeSharingStation

internal object BikeSharingStationMatcher : (ListItem) -> Boolean by { it is BikeSharingStation }
