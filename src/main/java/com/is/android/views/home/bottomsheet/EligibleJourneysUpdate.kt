/*
 * Rewrites the home list in place: each saved journey that has an alerting with its id gets the
 * alert's message as its description and the alert's disrupted flag. Other items, and journeys
 * with no matching alerting, stay as they were.
 */
package com.`is`.android.views.home.bottomsheet

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.domain.favorites.journey.JourneyTrafficAlerting
import com.`is`.android.views.home.bottomsheet.adapter.Journey

/** Marks each saved journey with its traffic: disrupted or not, with the road alert's words. */
internal class EligibleJourneysUpdate(
    private val alertings: List<JourneyTrafficAlerting>,
) : (MutableList<HomeItem>) -> Unit {
    override fun invoke(homeItems: MutableList<HomeItem>) {
        // With duplicate alertings for one journey, the first in the list wins.
        homeItems.replaceAll { item ->
            val alerting = (item as? Journey)?.let { journey -> alertings.firstOrNull { it.journeyId == journey.id } }
            // Journey is copied, so the list holds a new item: an alerting with journeyId 7 and
            // disrupted true turns journey 7 into a copy with hasAlertDisruption true.
            if (item is Journey && alerting != null) item.copy(description = alerting.message, hasAlertDisruption = alerting.disrupted)
            else item
        }
    }
}
