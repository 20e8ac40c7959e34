/*
 * Fetches the live service of an on-demand journey by the app network's id and the journey's id. A
 * successful answer is wrapped in a MutableLiveData that holds it as its value and is handed out
 * as LiveData. A failed call is passed on as an error, and no LiveData is made.
 */
package com.`is`.android.domain.usecases

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.remote.HomeBottomSheetService
import com.`is`.android.data.remote.homeSheetCall
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/** The live state of an on-demand trip: where its vehicle is and when it picks the user up. */
class GetTodLiveUserJourneysUseCase(
    private val service: HomeBottomSheetService,
    private val appNetworkManager: AppNetworkManager
) {
    suspend operator fun invoke(context: Context, userJourney: UserJourneyTod): Result<LiveData<LiveService>> =
        homeSheetCall { service.getLiveService(appNetworkManager.id, userJourney.id) }
            .map { MutableLiveData(it) }
}
