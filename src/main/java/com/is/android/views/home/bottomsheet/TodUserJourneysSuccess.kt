package com.`is`.android.views.home.bottomsheet

import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/** Shows the on-demand trips and follows the vehicle of each one still to be made. */
internal class TodUserJourneysSuccess(
    private val model: HomeBottomSheetViewModel,
) : suspend (List<UserJourneyTod>) -> Unit {

    override suspend fun invoke(journeys: List<UserJourneyTod>) {
        model.setTodUserJourneyItems(journeys)
        journeys.filter { it.isNotCancelled() }.forEach { model.getLiveUserJourney(model.applicationContext, it) }
    }
}
