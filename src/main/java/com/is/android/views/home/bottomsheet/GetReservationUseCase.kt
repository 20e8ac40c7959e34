package com.`is`.android.views.home.bottomsheet

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.ticket.ActiveTicket
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path

/** The ticketing API (Env.MTICKET): the signed-in user's reservations (the tickets bought) on a network. */
interface ReservationService {
    @GET("networks/{networkId}/users/me/reservations")
    fun getReservations(@Path("networkId") networkId: Int): Call<List<ActiveTicket>>
}

/** The user's reservations on the given networks, asked of the ticketing API; an error when a call fails (signed out, no network). */
class GetReservationUseCase(private val service: ReservationService) {
    operator fun invoke(networkIds: List<Int>): Result<List<ActiveTicket>> = try {
        Result.Success(networkIds.flatMap { id ->
            service.getReservations(id).execute().let { if (it.isSuccessful) it.body().orEmpty() else throw HttpException(it) }
        })
    } catch (e: Exception) {
        Result.Error(e)
    }
}
