/*
 * Turns Retrofit callback requests for disruption data into suspend functions with
 * suspendCoroutine, so each coroutine stays suspended until a callback resumes its continuation.
 * Each request is scoped by the network id read from appNetworkManager at call time, and the
 * general and line calls also pass the sub-network list from content. The general and line calls
 * hand their continuation to GeneralDisruptionsCallback or LineDisruptionsCallback and return a
 * Result. The detailed and line-id calls resume inline with null or an empty list on failure.
 */
package com.`is`.android.data.disruptions

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.Contents
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptionsResponse
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptions
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.NotificationDisruption
import com.`is`.android.domain.network.NetworkIds
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state between calls, so a network switch in appNetworkManager affects only requests
 * made after it.
 */
class DisruptionRepository(private val content: Contents, private val appNetworkManager: AppNetworkManager) {

    /**
     * The context string is sent as the third argument, after the network id and sub-network list;
     * the caller resumes only when GeneralDisruptionsCallback resumes the continuation.
     */
    suspend fun callGeneralDisruptions(context: String) = suspendCoroutine<Result<List<Disruption>>> { continuation ->
        content.instantServicev3
                .getGeneralDisruptions(appNetworkManager.getNetwork().id, content.subNetworkListForWS, context)
                .enqueue(GeneralDisruptionsCallback(continuation))
    }

    /**
     * Same pattern as the general call, but without a context argument and with
     * LineDisruptionsCallback resuming the continuation.
     */
    suspend fun callLineDisruptions() = suspendCoroutine<Result<List<LinesDisruption>>> { continuation ->
        content.instantServicev3.getSortedLinesDisruptions(appNetworkManager.getNetwork().id, content.subNetworkListForWS)
                .enqueue(LineDisruptionsCallback(continuation))
    }

    /**
     * STIF networks fetch the detail through the monitoring endpoint, others through the disruption endpoint.
     */
    suspend fun callDetailedDisruption(id: String): LinesDisruption? {
        // Provided by the suspendCoroutine wrapping this method's body; the callbacks
        // below read it when the response arrives.
        // Suspends until one of the callbacks below resumes with the disruption or null.
        return suspendCoroutine { continuation: Continuation<LinesDisruption?> ->
        if (NetworkIds.isStif()) {
            // On STIF networks the body is a NotificationDisruption wrapper, so its disruption
            // field is what gets returned.
            content.instantServicev3.monitoringDetail(appNetworkManager.getNetwork().id, id).enqueue(object : Callback<NotificationDisruption> {
                // Logs the transport error and resumes with null, so the caller is not left
                // suspended.
                override fun onFailure(call: Call<NotificationDisruption>, t: Throwable) {
                    Timber.w(t)
                    continuation.resume(null)
                }

                override fun onResponse(call: Call<NotificationDisruption>, response: Response<NotificationDisruption>) {
                    // A non-2xx status and a null body both resume with null, just like a failure;
                    // only onFailure logs anything.
                    if (response.isSuccessful) {
                        response.body()?.also {
                            continuation.resume(it.disruption)
                        } ?: continuation.resume(null)
                    } else {
                        continuation.resume(null)
                    }
                }
            })
        } else {
            // Other networks receive a LinesDisruption directly and return the body unchanged.
            content.instantServicev3.getDisruption(appNetworkManager.getNetwork().id, id).enqueue(object : Callback<LinesDisruption> {
                override fun onFailure(call: Call<LinesDisruption>, t: Throwable) {
                    Timber.w(t)
                    continuation.resume(null)
                }

                override fun onResponse(call: Call<LinesDisruption>, response: Response<LinesDisruption>) {
                    if (response.isSuccessful) {
                        response.body()?.also {
                            continuation.resume(it)
                        } ?: continuation.resume(null)
                    } else {
                        continuation.resume(null)
                    }
                }
            })
        }
        }
    }

    /**
     * Line ids are joined into one pipe-separated value, for example ["A", "B"] becomes "A|B".
     */
    suspend fun getSortedDisruptionsFromLineIds(lineIds: List<String>): List<LineTimeSortedLinesDisruptions> {
        // Provided by the suspendCoroutine wrapping this method's body; the callbacks read it.
        return suspendCoroutine { continuation: Continuation<List<LineTimeSortedLinesDisruptions>> ->
        content.instantServicev3.getSpecificDisruptions(appNetworkManager.getNetwork().id, lineIds.joinToString(separator = "|")).enqueue(object : Callback<LineTimeSortedLinesDisruptionsResponse> {
            override fun onFailure(call: Call<LineTimeSortedLinesDisruptionsResponse>, t: Throwable) {
                Timber.w(t)
                continuation.resume(emptyList())
            }

            // A failure, a non-2xx status or a null body all resume with an empty list, so an
            // empty result does not show whether the request failed.
            override fun onResponse(call: Call<LineTimeSortedLinesDisruptionsResponse>, response: Response<LineTimeSortedLinesDisruptionsResponse>) {
                if (response.isSuccessful) {
                    response.body()?.also {
                        continuation.resume(it.disruptions)
                    } ?: continuation.resume(emptyList())
                } else {
                    continuation.resume(emptyList())
                }
            }
        })
        }
    }
}
