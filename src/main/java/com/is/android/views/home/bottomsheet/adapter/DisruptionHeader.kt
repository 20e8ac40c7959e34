/*
 * A header keyed by its title resource, with a mutable decoration flag.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import androidx.annotation.StringRes
import com.calberio.core.feature.home.HomeItem

/** The header of the network's news. */
data class DisruptionHeader(@StringRes override val titleRes: Int, override var hasImageDecoration: Boolean = false) :
    HomeItem.Header() {

    /**
     * Identity is the title resource alone, across every Header kind, so any header with the same
     * titleRes counts as the same row.
     */
    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is Header && titleRes == newItem.titleRes

    /**
     * The decoration flag is mutable and compared here, so toggling it redraws the header.
     */
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Header && titleRes == newItem.titleRes && hasImageDecoration == newItem.hasImageDecoration
}
