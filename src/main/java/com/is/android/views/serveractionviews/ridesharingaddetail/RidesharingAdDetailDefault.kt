package com.`is`.android.views.serveractionviews.ridesharingaddetail

import com.calberio.core.feature.maas.RidesharingAdDetailInterface
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem
import com.`is`.android.Contents
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.domain.usecases.GetRidesharingAdsUseCase
import com.`is`.android.tools.date.DateTools
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The ride-sharing ads of an app without MaaS: those that the network proposes to the signed-in user
 * (the home sheet's proposed trips). Nobody signed in, no ad is proposed; an ad without its operator
 * is left out. The ads offer no actions.
 */
class RidesharingAdDetailDefault : RidesharingAdDetailInterface, KoinComponent {

    override suspend fun getRidesharingAdItems(): Result<List<RidesharingAdItem>> {
        val user = Contents.get().userManager.user ?: return Result.Success(emptyList())
        return get<GetRidesharingAdsUseCase>()(user).map { ads -> ads.ridesharingads.mapNotNull { it.toItem() } }
    }

    /** A one-way trip leaves at the hour of its date, as the home sheet shows it; a repeated one at its hour of the first day of the week it runs. */
    private fun RidesharingAd.toItem() = operator?.let {
        RidesharingAdItem(
            id = id,
            operator = it,
            cityFrom = cityFrom.orEmpty(),
            cityTo = cityTo.orEmpty(),
            departureTime = if (isOneWayTrip()) DateTools.getTimeFormatted(outwardmindeparturedate) else calendars.minByOrNull { day -> day.day }?.outwardminhour,
            distance = distance
        )
    }
}
