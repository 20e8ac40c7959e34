/*
 * A section header keyed only by its string resource, so a change to hasImageDecoration never
 * counts as a change.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import androidx.annotation.StringRes
import com.calberio.core.feature.home.HomeItem

data class UserJourneyTodHeader(@StringRes override val titleRes: Int,
                                override var hasImageDecoration: Boolean = false) : HomeItem.Header() {
    override fun isTheSameAs(newItem: HomeItem): Boolean {
        // Matches any Header subtype with the same titleRes, not only UserJourneyTodHeader.
        return newItem is Header && this.titleRes == newItem.titleRes
    }

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean {
        return newItem is Header && this.titleRes == newItem.titleRes
    }
}
