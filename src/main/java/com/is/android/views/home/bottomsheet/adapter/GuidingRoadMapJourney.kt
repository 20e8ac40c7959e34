package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

/** The trip being guided, shown on top of the home sheet with the duration of its current step. */
data class GuidingRoadMapJourney(
    val duration: Int,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is GuidingRoadMapJourney

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is GuidingRoadMapJourney && this == newItem
}
