package com.calberio.core.feature.maas

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem

interface RidesharingAdDetailInterface {

    /** The ride-sharing ads that the screen lists, wrapped in Result rather than thrown. */
    suspend fun getRidesharingAdItems(): Result<List<RidesharingAdItem>>
}
