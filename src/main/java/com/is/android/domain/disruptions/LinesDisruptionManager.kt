package com.`is`.android.domain.disruptions

import com.`is`.android.Contents
import com.`is`.android.data.remote.InstantService
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The disruptions of lines, fetched line by line and kept, so that a screen can show a line's
 * current or future disruptions again without asking the server.
 */
class LinesDisruptionManager(
    private val service: () -> InstantService = { Contents.get().instantServicev3 },
    private val networkId: () -> Int = { Contents.get().network.id }
) {
    private val byLine = ConcurrentHashMap<String, TimeSortedLinesDisruptions>()

    /** The kept current (or future) disruptions of a line; empty when none were fetched. */
    fun getSpecificDisruptionsByLineId(lineId: String, currentDisruptions: Boolean): List<LinesDisruption> =
        byLine[lineId]?.let { if (currentDisruptions) it.currentDisruptions else it.futureDisruptions }.orEmpty()

    /** Whether a line's disruptions were fetched and kept. */
    fun hasDisruptionsOf(lineId: String): Boolean = byLine.containsKey(lineId)

    /** Fetches a line's disruptions and keeps them, then hands the answer on. */
    fun fetchSpecificLineSortedDisruptions(lineId: String, callback: Callback<LineTimeSortedLinesDisruptionsResponse>) {
        service().getSpecificDisruptions(networkId(), lineId).enqueue(object : Callback<LineTimeSortedLinesDisruptionsResponse> {
            override fun onResponse(
                call: Call<LineTimeSortedLinesDisruptionsResponse>,
                response: Response<LineTimeSortedLinesDisruptionsResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.disruptions?.forEach { sorted -> sorted.line?.id?.let { byLine[it] = sorted } }
                }
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<LineTimeSortedLinesDisruptionsResponse>, t: Throwable) =
                callback.onFailure(call, t)
        })
    }
}
