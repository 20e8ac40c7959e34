package com.calberio.model.core.data.serveractionsviews.ridesharingaddetail

import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.util.adapters.DiffComparator

/** A ride-sharing ad of an operator, with its distance in metres and the actions it offers. */
data class RidesharingAdItem(
    val id: String,
    val operator: AppNetwork.Operator,
    val cityFrom: String,
    val cityTo: String,
    val departureTime: String?,
    val distance: Int?,
    val actions: List<Action> = emptyList(),
) : DiffComparator<RidesharingAdItem> {
    override fun isTheSameAs(newItem: RidesharingAdItem): Boolean = newItem.id == id
    override fun hasTheSameContentAs(newItem: RidesharingAdItem): Boolean = newItem == this
}
