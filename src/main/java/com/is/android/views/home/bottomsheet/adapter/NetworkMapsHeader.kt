/*
 * A home header identified by its string title resource.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import androidx.annotation.StringRes
import com.calberio.core.feature.home.HomeItem

data class NetworkMapsHeader(@StringRes override val titleRes: Int) : HomeItem.Header() {

    /**
     * Because it is declared in the body, this flag is left out of data-class equality, so
     * hasTheSameContentAs ignores it.
     */
    override var hasImageDecoration: Boolean = false

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean {
        return newItem is NetworkMapsHeader && newItem == this
    }

    override fun isTheSameAs(newItem: HomeItem): Boolean {
        return newItem is NetworkMapsHeader && newItem.titleRes == this.titleRes
    }

}
