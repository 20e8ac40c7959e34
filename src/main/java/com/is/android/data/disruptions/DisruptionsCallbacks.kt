package com.`is`.android.data.disruptions

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.TimeSortedLinesDisruptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Resumes with the network's news, or with the error of the call (an empty answer is one). */
class GeneralDisruptionsCallback(
    private val continuation: Continuation<Result<List<Disruption>>>
) : Callback<List<Disruption>> {
    override fun onResponse(call: Call<List<Disruption>>, response: Response<List<Disruption>>) {
        val body = response.body()
        continuation.resume(if (response.isSuccessful && body != null) Result.Success(body) else Result.Error(response))
    }

    override fun onFailure(call: Call<List<Disruption>>, t: Throwable) {
        Timber.w(t)
        continuation.resume(Result.Error(t))
    }
}

/** Resumes with the disruptions on the lines, current then future, or with the error of the call. */
class LineDisruptionsCallback(
    private val continuation: Continuation<Result<List<LinesDisruption>>>
) : Callback<TimeSortedLinesDisruptions> {
    override fun onResponse(call: Call<TimeSortedLinesDisruptions>, response: Response<TimeSortedLinesDisruptions>) {
        val body = response.body()
        continuation.resume(if (response.isSuccessful && body != null) Result.Success(body.getAllDisruptions()) else Result.Error(response))
    }

    override fun onFailure(call: Call<TimeSortedLinesDisruptions>, t: Throwable) {
        Timber.w(t)
        continuation.resume(Result.Error(t))
    }
}
