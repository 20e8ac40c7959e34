/*
 * Posts the unlock-with-code request with the code, the action's brand id and a position, and
 * returns the repository's Result unchanged.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.action.Action

class UnlockWithCodeLocationRequest(
    private val maasActionRepository: MaasActionRepository,
    private val code: String,
    private val action: Action.Maas.UsageWebservice
) {

    suspend operator fun invoke(): Result<String> {
        return maasActionRepository.maasRepository.postUnlockVehicleWithCode(
            code,
            maasActionRepository.locationClient.getLastKnownPosition(),
            action.brandId
        )
    }
}
