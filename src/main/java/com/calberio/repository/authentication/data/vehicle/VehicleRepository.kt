package com.calberio.repository.authentication.data.vehicle

import com.calberio.core.utilities.result.Result
import com.calberio.model.authentication.data.user.Vehicle

/** The ride-sharing driver's vehicles: kept on the server and on the device. */
interface VehicleRepository {
    suspend fun addVehicle(vehicle: Vehicle): Result<Unit>
    suspend fun updateVehicle(id: Long, vehicle: Vehicle): Result<Unit>
    suspend fun deleteVehicle(id: Long): Result<Unit>
}
