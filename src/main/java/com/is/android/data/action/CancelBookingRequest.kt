/*
 * When invoked, asks maasRepository to cancel the booking identified by the action's booking and
 * brand ids, and returns that call's result.
 */
package com.`is`.android.data.action

import com.calberio.model.core.data.action.Action

class CancelBookingRequest(
    private val repository: MaasActionRepository,
    private val action: Action.Maas.CancelBooking
) {

    suspend operator fun invoke() = repository.maasRepository.cancelBooking(action.bookingId, action.brandId)
}
