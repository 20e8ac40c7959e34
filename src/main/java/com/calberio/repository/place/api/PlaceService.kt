/*
 * Declares the Retrofit GET endpoints that fetch one place of a transport network, each addressed
 * by a network id plus that place's own id. Every method is a suspend call that returns the raw
 * Retrofit Response, so a non-2xx status comes back as an unsuccessful Response and not as an
 * exception, and callers must check it and its nullable body.
 */
package com.calberio.repository.place.api

import com.calberio.repository.place.data.model.CarSharingStationsResponse
import com.calberio.repository.place.data.model.ChargingStationsResponse
import com.calberio.repository.place.data.model.KickScooterStationsResponse
import com.calberio.webservice.core.data.StopPointsResponse
import com.calberio.webservice.core.data.place.ParkResponse
import com.calberio.webservice.core.data.place.WsSchedulesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PlaceService {

    @GET("networks/{networkId}/stopPoints/{id}")
    suspend fun getStopPointAsync(
        @Path("networkId") networkId: Int,
        @Path("id") id: String
    ): Response<StopPointsResponse>

    /**
     * The context query is fixed in the URL template, so every schedule request for a line at a
     * stop point sends PROXIMITY_SCHEDULES alongside the three path ids.
     */
    @GET("networks/{networkId}/lines/{lineId}/stopPoints/{stopPointId}/schedules?context=PROXIMITY_SCHEDULES")
    suspend fun getStopPointSchedule(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Path("stopPointId") stopPointId: String
    ): Response<WsSchedulesResponse>

    /**
     * Mirrors the stop point schedule call through a stopAreas segment, with the same fixed
     * context, and decodes into the same WsSchedulesResponse.
     */
    @GET("networks/{networkId}/lines/{lineId}/stopAreas/{stopAreaId}/schedules?context=PROXIMITY_SCHEDULES")
    suspend fun getStopAreaSchedule(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Path("stopAreaId") stopAreaId: String
    ): Response<WsSchedulesResponse>

    @GET("networks/{networkId}/parks/{id}")
    suspend fun getParkingAsync(
        @Path("networkId") networkId: Int,
        @Path("id") id: String
    ): Response<ParkResponse>

    @GET("networks/{networkId}/kickScooterStations/{id}")
    suspend fun getKickScooterStationAsync(
        @Path("networkId") networkId: Int,
        @Path("id") id: String
    ): Response<KickScooterStationsResponse>

    @GET("networks/{networkId}/chargingStations/{id}")
    suspend fun getChargingStationAsync(
        @Path("networkId") networkId: Int,
        @Path("id") id: String
    ): Response<ChargingStationsResponse>

    @GET("networks/{networkId}/carSharingStations/{id}")
    suspend fun getCarSharingStationAsync(
        @Path("networkId") networkId: Int,
        @Path("id") id: String
    ): Response<CarSharingStationsResponse>
}
