/*
 * Posts an unlock for the action's vehicle and brand and sends the last known position with it.
 * That position may be null and is passed on as it is.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action

internal suspend fun MaasActionRepository.unlockVehicleRequest(action: Action.Maas.UsageWebservice): Result<String> {
    val lng: LatLng? = locationClient.getLastKnownPosition()
    return maasRepository.postUnlockVehicle(vehicleId = action.vehicleId,
        brandId = action.brandId,
        lng = lng)
}
