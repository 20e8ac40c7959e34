/*
 * Models a home list section header, identified by its title resource and carrying an
 * image-decoration flag.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

data class FavoriteScheduleHeader constructor(
    override val titleRes: Int,
    override var hasImageDecoration: Boolean = false
) : HomeItem.Header() {
    override fun isTheSameAs(newItem: HomeItem): Boolean {
        // Any Header with the same titleRes matches, not only a FavoriteScheduleHeader, because
        // the check is against the parent type.
        return newItem is Header && titleRes == newItem.titleRes
    }

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean {
        return newItem is Header && titleRes == newItem.titleRes && hasImageDecoration == newItem.hasImageDecoration
    }
}
