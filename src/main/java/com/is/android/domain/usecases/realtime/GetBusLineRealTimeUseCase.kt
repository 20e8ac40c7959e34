/*
 * Fetches the live vehicles of one line and returns them as a set of LineVehicle. Each repository
 * item may give several vehicles, so the converted lists are flattened into one set. Repository
 * errors are passed through unchanged.
 */
package com.`is`.android.domain.usecases.realtime

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.transport.VehiclesDirection
import com.calberio.repository.core.data.line.LineRepository
import com.calberio.sdk.data.commons.NoDataException
import com.`is`.android.data.line.model.LineVehicle
import com.`is`.android.data.line.model.toLineVehicle

class GetBusLineRealTimeUseCase(private val repository: LineRepository) {

    suspend operator fun invoke(lineId: String): Result<Set<LineVehicle>> {
        return when (val result = repository.getRealTimeVehicles(lineId)) {
            is Result.Success -> {
                // An item whose conversion throws is logged and skipped, so one bad item does not
                // fail the whole line.
                val vehicleGroups = result.data.mapNotNull {
                    try {
                        it.toLineVehicle()
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                }.flatten().toSet()
                // If nothing survives conversion, a NoDataException error is returned instead of
                // an empty success.
                if (vehicleGroups.isNotEmpty()) Result.Success(vehicleGroups) else Result.Error(NoDataException())
            }
            is Result.Error -> result
        }
    }

}
