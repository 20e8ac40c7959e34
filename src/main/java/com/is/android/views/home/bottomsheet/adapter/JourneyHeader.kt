/*
 * A home header keyed by its title resource: any Header with the same titleRes is the same item,
 * and its content also matches only when hasImageDecoration is equal.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

data class JourneyHeader(override val titleRes: Int, override var hasImageDecoration: Boolean = false) :
    HomeItem.Header() {

    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is Header && titleRes == newItem.titleRes


    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Header && this.titleRes == newItem.titleRes
                && this.hasImageDecoration == newItem.hasImageDecoration
}
