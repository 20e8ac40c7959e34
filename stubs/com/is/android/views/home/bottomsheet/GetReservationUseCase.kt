package com.`is`.android.views.home.bottomsheet

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.ticket.ActiveTicket

/**
 * Stand-in for the e-ticketing module's reservations, a ticket-selling (billing) service that this
 * program does not rebuild: no ticket is bought, so none is in use.
 */
class GetReservationUseCase {
    operator fun invoke(networkIds: List<Int>): Result<List<ActiveTicket>> = Result.Success(emptyList())
}
