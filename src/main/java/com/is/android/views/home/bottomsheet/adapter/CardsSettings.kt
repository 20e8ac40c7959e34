package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

/** The last row of the home sheet: the button that opens the cards' settings. */
class CardsSettings : HomeItem() {

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is CardsSettings

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is CardsSettings
}
