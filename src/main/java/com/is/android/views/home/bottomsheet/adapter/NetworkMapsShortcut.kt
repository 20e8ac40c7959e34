/*
 * The card holding the buttons that open the network's maps.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

/** The buttons that open the network's maps. */
data class NetworkMapsShortcut(override val cardOptions: HomeItem.CardOptions? = null) : HomeItem(), HomeItem.Card {

    /**
     * Any NetworkMapsShortcut counts as the same row, so the diff treats the list as having one
     * shortcut.
     */
    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is NetworkMapsShortcut

    /**
     * Content is the data class as a whole, which here means the card options.
     */
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is NetworkMapsShortcut && this == newItem
}
