package com.calberio.repository.core.data.transport.roadalerts

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.roadalerts.TrafficInfoSubscription
import com.`is`.android.Contents
import retrofit2.Call
import retrofit2.awaitResponse

/** The signed-in user's road alert subscriptions, kept by the server. */
class RoadAlertsRepository(private val contents: () -> Contents = { Contents.get() }) {

    /** Whether a user is signed in: road alerts are a user's. */
    val isLogged: Boolean get() = contents().userManager.userLogged()

    /** The locations, each with whether the user subscribed to its alerts. */
    suspend fun getSubscription(): Result<TrafficInfoSubscription> = request(contents().userService.getRoadAlerts())

    /** Keeps [subscription] as the user's; gives it as the server kept it. */
    suspend fun saveSubscription(subscription: TrafficInfoSubscription): Result<TrafficInfoSubscription> =
        request(contents().userService.putRoadAlerts(subscription))

    private suspend fun request(call: Call<TrafficInfoSubscription>): Result<TrafficInfoSubscription> =
        runCatching { call.awaitResponse() }.fold(
            onSuccess = { response ->
                response.body()?.takeIf { response.isSuccessful }?.let { Result.Success(it) }
                    ?: Result.Error(IllegalStateException("HTTP ${response.code()}"), response.code())
            },
            onFailure = { Result.Error(it) }
        )
}
