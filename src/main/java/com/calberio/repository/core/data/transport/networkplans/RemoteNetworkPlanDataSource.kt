/*
 * Fetches network plan metadata from the core service and downloads plan files over OkHttp,
 * returning both as Result values. getNetworkMaps asks the service for the current network's plan
 * groups and flattens them into PlanInfo entries. getPlanBytes suspends until the enqueued OkHttp
 * call reports back, then resumes with the file's bytes or an error.
 */
package com.calberio.repository.core.data.transport.networkplans

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrElse
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.model.core.data.plans.PlanInfo.Plan
import com.calberio.model.core.data.plans.PlanInfo.Source
import com.calberio.repository.core.api.InstantCoreServiceV3
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.parse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class RemoteNetworkPlanDataSource(
    private val service: InstantCoreServiceV3,
    val appNetworkManager: AppNetworkManager,
    private val httpClient: OkHttpClient
) {

    /**
     * Each group's Source comes from its key, matched ignoring case; a null key, or one that
     * fromIgnoreCase throws on, becomes UNKNOWN.
     */
    suspend fun getNetworkMaps(): Result<List<PlanInfo>> =
        service.getNetworkMaps(appNetworkManager.network.id).parse()
            .also { if (it is Result.Error) return it }
            .getOrElse { emptyList() }
            .map { resp ->
                val source = resp.key
                    ?.let { runCatching { Source.fromIgnoreCase(it) }.getOrNull() }
                    ?: Source.UNKNOWN
                resp.items.mapNotNull {
                    try {
                        // A failing item is logged and dropped, so one bad entry doesn't fail the
                        // whole list.
                        it.toPlanInfo(source)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                }
            }
            .flatten()
            .let { Result.Success(it) }

    suspend fun getPlanBytes(plan: Plan): Result<ByteArray> = suspendCancellableCoroutine { cont ->
        val request = Request.Builder().url(plan.url).build()
        val call = httpClient.newCall(request)

        Timber.i("Beginning to query the world for file $request")

        // Cancelling the coroutine also cancels the in-flight HTTP call.
        cont.invokeOnCancellation { call.cancel() }

        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resume(Result.Error(e))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. A non-2xx status or a missing body both become
                // NoDataException.
                response.use {
                    cont.resume(
                        if (response.isSuccessful)
                            response.body?.bytes()?.let { Result.Success(it) }
                                ?: Result.Error(NoDataException())
                        else
                            Result.Error(NoDataException())
                    )
                }
            }
        })
    }
}
