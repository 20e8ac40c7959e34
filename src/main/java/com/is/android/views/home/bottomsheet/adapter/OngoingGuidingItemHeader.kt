/*
 * A home header keyed by its title resource: any Header with an equal titleRes matches both as the
 * same item and in content, whatever its image decoration.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

data class OngoingGuidingItemHeader(override val titleRes: Int, override var hasImageDecoration: Boolean = false) :
    HomeItem.Header() {

    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is Header && titleRes == newItem.titleRes


    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Header && this.titleRes == newItem.titleRes
}
