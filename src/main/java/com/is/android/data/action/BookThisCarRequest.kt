/*
 * Invoking it suspends while the repository books the action's vehicle at its station for its
 * brand, passing the stored call context along.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action

internal class BookThisCarRequest(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.BookThisCar,
    private val callContext: String
) {
    suspend operator fun invoke() = with(action) {
        repository.maasRepository.bookCar(
            vehicleId,
            stationId,
            brandId,
            callContext
        )
    }
}
