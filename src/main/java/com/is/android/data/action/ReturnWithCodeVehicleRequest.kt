/*
 * Posts a return-vehicle-with-code request built from the action's id, code and brand id plus the
 * last known device position. It returns the repository's Result unchanged.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action

internal class ReturnWithCodeVehicleRequest(private val repository: MaasActionRepository, private val action: Action.Maas.ReturnWebservice) : suspend () -> Result<Unit> {

    override suspend fun invoke(): Result<Unit> {
        // The position is passed on without any check.
        val position = repository.locationClient.getLastKnownPosition()
        return repository.maasRepository.postReturnVehicleWithCode(
            action.id,
            action.code,
            position,
            action.brandId
        )
    }
}
