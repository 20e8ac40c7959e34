/*
 * Gets the home sheet service and the app network manager from Koin on each call. It then asks for
 * the ads proposed to the user's id, wrapped into a Result by homeSheetCall.
 */
package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.remote.HomeBottomSheetService
import com.`is`.android.data.remote.homeSheetCall
import com.`is`.android.data.ridesharing.RidesharingAds
import com.`is`.android.domain.user.User
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The ride-sharing ads proposed to a user. */
class GetRidesharingAdsUseCase : KoinComponent {

    suspend operator fun invoke(user: User): Result<RidesharingAds> =
        homeSheetCall { get<HomeBottomSheetService>().getProposedRidesharingAds(get<AppNetworkManager>().id, user.id) }
}
