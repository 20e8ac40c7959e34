/*
 * Returns true only when the ListItem is a BikeRentalAgency or a subclass of it. Every other item
 * yields false.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeRentalAgency

internal object BikeRentalAgencyMatcher : (ListItem) -> Boolean by { it is BikeRentalAgency }
