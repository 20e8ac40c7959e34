package com.`is`.android.domain.network.location.line

import android.content.Context
import com.`is`.android.data.local.ManagerInterface
import android.graphics.Color
import com.`is`.android.Contents
import com.`is`.android.data.remote.InstantService
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The network's lines as the legacy screens ask for them (by modes, by search, by locality), each
 * with the ids of its current disruptions. Every line received is kept, so that a line can be
 * found again by its id.
 */
class LineManager(
    private val service: () -> InstantService = { Contents.get().instantServicev3 },
    private val networkId: () -> Int = { Contents.get().network.id }
) {
    private val lines = ConcurrentHashMap<String, Line>()

    /** A line received before, or null. */
    fun getLineById(id: String): Line? = lines[id]

    /** The colour of a line received before; dark grey for another line or one without colour. */
    fun getLineColorForLine(lineId: String?): Int = lineId?.let { lines[it] }?.coloururl
        ?.let { runCatching { Color.parseColor("#$it") }.getOrNull() }
        ?: Color.DKGRAY

    /** Loads and keeps all the network's lines (for [contextType]), then tells [listener]. */
    fun callLines(context: Context?, contextType: String?, listener: ManagerInterface?) =
        service().getLines(networkId(), null, contextType, null, null, null).enqueue(keeping(object : Callback<LinesWithDisruptionsResponse> {
            override fun onResponse(call: Call<LinesWithDisruptionsResponse>, response: Response<LinesWithDisruptionsResponse>) {
                if (response.isSuccessful) listener?.onManagerLoaded("lines")
                else listener?.onManagerFailed("lines", Exception("lines: ${response.code()} ${response.message()}"))
            }

            override fun onFailure(call: Call<LinesWithDisruptionsResponse>, t: Throwable) {
                listener?.onManagerFailed("lines", t)
            }
        }))

    /** Lines of [modes] ("BUS|TRAM", empty for all) whose name contains [search]. */
    fun callLinesWithMode(
        modes: String?,
        contextType: String?,
        search: String?,
        scholar: Boolean,
        callback: Callback<LinesWithDisruptionsResponse>
    ) = service().getLines(networkId(), modes, contextType, search, scholar, null).enqueue(keeping(callback))

    /** As [callLinesWithMode], at most [limit] lines. */
    fun callLinesWithModeAndLimit(
        modes: String?,
        limit: Int,
        contextType: String?,
        search: String?,
        scholar: Boolean,
        callback: Callback<LinesWithDisruptionsResponse>
    ) = service().getLines(networkId(), modes, contextType, search, scholar, limit).enqueue(keeping(callback))

    /** Lines of [modes] whose name contains [search], with their disruptions. */
    fun getLinesAndDisruptionsWithMode(modes: String?, search: String?, callback: Callback<LinesWithDisruptionsResponse>) =
        service().getLines(networkId(), modes, null, search, null, null).enqueue(keeping(callback))

    /** The lines that serve a locality, with their disruptions. */
    fun getLinesAndDisruptionsFromLocality(localityId: String, callback: Callback<LinesWithDisruptionsResponse>) =
        service().getLinesFromLocality(networkId(), localityId).enqueue(keeping(callback))

    /** Keeps the lines of a successful answer, then hands it on. */
    private fun keeping(callback: Callback<LinesWithDisruptionsResponse>) = object : Callback<LinesWithDisruptionsResponse> {
        override fun onResponse(call: Call<LinesWithDisruptionsResponse>, response: Response<LinesWithDisruptionsResponse>) {
            if (response.isSuccessful) {
                response.body()?.lines?.forEach { line -> line.id?.let { lines[it] = line } }
            }
            callback.onResponse(call, response)
        }

        override fun onFailure(call: Call<LinesWithDisruptionsResponse>, t: Throwable) = callback.onFailure(call, t)
    }
}
