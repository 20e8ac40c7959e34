/*
 * Keeps the user's ride-sharing vehicles in step between the server and local storage. Each
 * operation first sends the change through the remote data source and mirrors it into the local
 * user store only when that call succeeds. A remote error is returned unchanged and leaves local
 * data as it was.
 */
package com.calberio.repository.authentication.data.vehicle

import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.user.Vehicle
import com.calberio.repository.authentication.data.UserLocalDataSource
import com.calberio.repository.authentication.data.model.toVehicleEntity
import com.calberio.webservice.ridesharing.user.toVehicleRequest

internal class DefaultVehicleRepository(
    private val remote: VehicleRemoteDataSource,
    private val local: UserLocalDataSource
) : VehicleRepository {

    override suspend fun addVehicle(vehicle: Vehicle): Result<Unit> {
        val request = vehicle.toVehicleRequest()

        return when (val result = remote.addVehicle(request)) {
            is Result.Success -> {
                val entity = vehicle.toVehicleEntity()
                // The local write happens only after the server accepted the vehicle, so a
                // rejected add never reaches local storage.
                local.writeRideSharingVehicle(entity)
                Result.Success(result.data)
            }
            is Result.Error -> result
        }
    }

    override suspend fun updateVehicle(
        id: Long,
        vehicle: Vehicle
    ): Result<Unit> {
        val request = vehicle.toVehicleRequest()

        return when (val result = remote.updateVehicle(id, request)) {
            is Result.Success -> {
                // The stored entity is built from the vehicle argument rather than from the
                // response, because the remote call yields only Unit.
                val entity = vehicle.toVehicleEntity()
                local.writeRideSharingVehicle(entity)
                Result.Success(result.data)
            }
            is Result.Error -> result
        }
    }

    override suspend fun deleteVehicle(id: Long): Result<Unit> {
        return when (val result = remote.deleteVehicle(id)) {
            is Result.Success -> {
                // The local copy is removed by the same id only once the server delete has
                // succeeded, so a failed call keeps it stored.
                local.deleteRideSharingVehicle(id)
                Result.Success(result.data)
            }
            is Result.Error -> result
        }
    }
}
