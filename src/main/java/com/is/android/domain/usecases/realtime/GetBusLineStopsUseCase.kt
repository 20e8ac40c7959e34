/*
 * Fetches the stops of one line and returns them as a set of LineStop. Each item is converted on
 * its own, and the set removes duplicates by LineStop equality. Repository errors are passed
 * through unchanged.
 */
package com.`is`.android.domain.usecases.realtime

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.Direction
import com.calberio.repository.core.data.line.LineRepository
import com.calberio.sdk.data.commons.NoDataException
import com.`is`.android.data.line.model.LineStop
import com.`is`.android.data.line.model.toLineStop

class GetBusLineStopsUseCase(private val repository: LineRepository) {

    suspend operator fun invoke(lineId: String): Result<Set<LineStop>> {
        return when (val result = repository.getLineStops(lineId)) {
            is Result.Success -> {
                // A stop whose conversion throws is logged and dropped, so the remaining stops are
                // still returned.
                result.data.mapNotNull {
                    try {
                        it.toLineStop()
                    } catch (e: java.lang.Exception) {
                        Timber.w(e)
                        null
                    }
                }.toSet().let {
                    // If every stop fails or the list is empty, callers get a NoDataException
                    // error instead of an empty set.
                    if (it.isNotEmpty()) Result.Success(it) else Result.Error(NoDataException())
                }
            }
            is Result.Error -> result
        }

    }
}
