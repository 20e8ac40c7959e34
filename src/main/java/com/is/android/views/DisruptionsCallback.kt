package com.`is`.android.views

import com.calberio.log.Timber
import com.`is`.android.Contents
import com.`is`.android.domain.disruptions.TimeSortedLinesDisruptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the line disruptions that the main screen asks for once the network is loaded, for the
 * screens that show them; a failure keeps the ones known before.
 */
internal class DisruptionsCallback : Callback<TimeSortedLinesDisruptions> {
    override fun onResponse(call: Call<TimeSortedLinesDisruptions>, response: Response<TimeSortedLinesDisruptions>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Contents.get().linesDisruptions = body
        } else {
            Timber.w(Exception("line disruptions: ${response.code()} ${response.message()}"))
        }
    }

    override fun onFailure(call: Call<TimeSortedLinesDisruptions>, t: Throwable) {
        Timber.w(t)
    }
}
