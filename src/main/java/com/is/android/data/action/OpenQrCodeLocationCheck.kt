/*
 * Wraps the position returned by the repository's location-permission check for this fragment in
 * Result.Success. It never produces Result.Error itself; exceptions from the check propagate.
 */
package com.`is`.android.data.action

import com.calberio.core.utilities.result.Result
import com.calberio.maps.model.LatLng
import com.ncapdevi.fragnav.NavigationFragment

internal class OpenQrCodeLocationCheck(
    private val repository: MaasActionRepository,
    private val fragment: NavigationFragment
) : suspend () -> Result<LatLng> {

    override suspend fun invoke(): Result<LatLng> {
        return Result.Success(repository.checkLocationPermissions(fragment))
    }
}
