/*
 * Models one journey as a home card, holding its endpoints with optional coordinates, its date and
 * mode lines, plus checks for whether another item is the same journey and whether its content
 * matches too.
 */
package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.calberio.maps.model.LatLng
import com.`is`.android.components.layouts.modeline.ModeLineItem
import java.util.Date

data class Journey(
    val id: String,
    val name: String,
    val from: String,
    val fromPosition: LatLng?,
    val to: String,
    val toPosition: LatLng?,
    val date: Date,
    val lineModeItems: List<ModeLineItem>,
    var description: String? = null,
    var hasAlertDisruption: Boolean = false,
    override val cardOptions: HomeItem.CardOptions? = null
) : HomeItem(), HomeItem.Card {

    override fun isTheSameAs(newItem: HomeItem): Boolean {
        // Identity rests on name alone, so two journeys sharing a name but with different ids
        // count as the same item.
        return newItem is Journey && this.name == newItem.name
    }

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean {
        return newItem is Journey && this == newItem && this.cardOptions == newItem.cardOptions
    }
}
