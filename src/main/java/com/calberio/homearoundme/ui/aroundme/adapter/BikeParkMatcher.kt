/*
 * Returns true for any BikePark instance, subclasses included. Every other ListItem yields false.
 */
package com.calberio.homearoundme.ui.aroundme.adapter

import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark

internal object BikeParkMatcher : (ListItem) -> Boolean by { it is BikePark }
