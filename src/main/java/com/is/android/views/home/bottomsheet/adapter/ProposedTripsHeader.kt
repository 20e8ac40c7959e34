/*
 * A home header identified by a string resource title, with a mutable image-decoration flag.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import androidx.annotation.StringRes
import com.calberio.core.feature.home.HomeItem

data class ProposedTripsHeader(@StringRes override val titleRes: Int, override var hasImageDecoration: Boolean = false) :
    HomeItem.Header() {

    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is Header && titleRes == newItem.titleRes


    /**
     * Unlike identity, content also compares hasImageDecoration, so toggling the flag alone
     * changes content but not identity.
     */
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Header && this.titleRes == newItem.titleRes && this.hasImageDecoration == newItem.hasImageDecoration
}
