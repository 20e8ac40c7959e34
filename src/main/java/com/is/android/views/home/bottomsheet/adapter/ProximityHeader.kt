/*
 * A home header matched by its title resource: same titleRes on any Header means the same item,
 * and content also needs the image-decoration flags to agree.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

data class ProximityHeader(override val titleRes: Int, override var hasImageDecoration: Boolean = false) :
    HomeItem.Header() {

    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is Header && titleRes == newItem.titleRes


    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Header && this.titleRes == newItem.titleRes
                && this.hasImageDecoration == newItem.hasImageDecoration
}
