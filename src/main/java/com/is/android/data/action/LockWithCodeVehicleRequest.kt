/*
 * Suspending request that asks maasRepository to lock a vehicle with the given code. It sends the
 * last known position and the action's brandId, and returns the Result unchanged.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action

internal class LockWithCodeVehicleRequest(
    private val repository: MaasActionRepository,
    private val code: String,
    private val action: Action.Maas.LockWebservice,
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        return repository.maasRepository.postLockVehicleWithCode(code, repository.locationClient.getLastKnownPosition(), action.brandId)
    }
}
