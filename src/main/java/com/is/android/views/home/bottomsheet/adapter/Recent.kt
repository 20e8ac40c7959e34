/*
 * A recent search, shown as a card below the favourite places.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.poi.POI

/** A place the user searched for lately, shown below the favourite places. */
data class Recent(
    val title: String,
    val poi: POI,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    /**
     * Identity is the place's prefixed id, so two recents for the same place count as one row.
     */
    override fun isTheSameAs(newItem: HomeItem): Boolean =
        newItem is Recent && poi.idWithPrefix == newItem.poi.idWithPrefix

    /**
     * Only the title and card options are compared; other changes to the place do not redraw the
     * row.
     */
    override fun hasTheSameContentAs(newItem: HomeItem): Boolean =
        newItem is Recent && title == newItem.title && cardOptions == newItem.cardOptions
}
