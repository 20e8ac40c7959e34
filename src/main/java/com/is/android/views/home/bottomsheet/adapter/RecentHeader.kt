/*
 * A single shared header for the recent searches.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.R

/** The header of the recent searches when no favourite place is near. */
object RecentHeader : HomeItem.Header() {
    override val titleRes: Int = R.string.home_bottom_sheet_header_recent_places
    /**
     * Shared by every list that shows this object, so setting it for one list changes it for all
     * of them.
     */
    override var hasImageDecoration: Boolean = false

    /**
     * Matches any Header with the same title resource, whatever its class.
     */
    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is Header && titleRes == newItem.titleRes

    /**
     * The mutable decoration flag is compared too, so toggling it redraws the header.
     */
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Header && titleRes == newItem.titleRes && hasImageDecoration == newItem.hasImageDecoration
}
