package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem

/** The user's ride-sharing journeys of the current week. */
data class ActiveWeek(val journeys: List<UserJourneyRidesharing>) : HomeItem() {

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is ActiveWeek

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is ActiveWeek && this == newItem
}
