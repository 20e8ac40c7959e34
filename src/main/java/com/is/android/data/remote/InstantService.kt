/*
 * Retrofit calls to the network's legacy server, each returning a Call that the caller runs with
 * execute or enqueue. Most paths start with the network's id; journeys, userjourneys and
 * geocode/reverse do not, and getJourneys takes the network from its body instead. Retrofit leaves
 * out a query parameter whose value is null, so the nullable arguments let one method send either
 * a filtered or an unfiltered request. Some methods share a URL template and differ only by the
 * queries they send and the type the answer is parsed into.
 */
package com.`is`.android.data.remote

import com.`is`.android.data.remote.request.CreateUserJourneyRequest
import com.`is`.android.data.remote.request.journey.JourneysParametersRequest
import com.`is`.android.domain.alerting.AlertingRequestBody
import com.`is`.android.domain.alerting.AlertingSubscriberResponse
import com.`is`.android.domain.disruptions.Disruption
import com.`is`.android.domain.disruptions.LineTimeSortedLinesDisruptionsResponse
import com.`is`.android.domain.disruptions.LinesDisruption
import com.`is`.android.domain.disruptions.NotificationDisruption
import com.`is`.android.domain.disruptions.TimeSortedLinesDisruptions
import com.`is`.android.domain.network.SubNetworksResponse
import com.`is`.android.domain.network.location.Locality
import com.`is`.android.domain.network.location.Place
import com.`is`.android.domain.network.location.line.LinesWithDisruptionsResponse
import com.`is`.android.domain.schedules.NextDeparturesResponse
import com.`is`.android.domain.ridesharing.userjourney.UserJourney
import com.`is`.android.domain.schedules.nextdepartures.WalkPathResponse
import com.`is`.android.domain.trip.results.JourneysReponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The network's legacy web services (InstantCore v3): lines, schedules, disruptions, alerting. */
interface InstantService {

    /** The walk between two positions ("lat,lon"). */
    @GET("networks/{networkId}/walkPath")
    fun getWalkPath(
        @Path("networkId") networkId: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<WalkPathResponse>

    /**
     * The network's sub-networks, parsed into a SubNetworksResponse; the call takes no query.
     */
    @GET("networks/{networkId}/subNetworks")
    fun getSubNetworks(@Path("networkId") networkId: Int): Call<SubNetworksResponse>

    /** Lines of some modes ("BUS|TRAM"), whose name contains [search], each with its disruptions' ids. */
    @GET("networks/{networkId}/lines")
    fun getLines(
        @Path("networkId") networkId: Int,
        @Query("modes") modes: String?,
        @Query("contextType") contextType: String?,
        @Query("search") search: String?,
        @Query("scholar") scholar: Boolean?,
        @Query("limit") limit: Int?
    ): Call<LinesWithDisruptionsResponse>

    /**
     * Lines of one locality, parsed into the same response type as getLines but sent without any
     * mode, search or limit query.
     */
    @GET("networks/{networkId}/localities/{localityId}/lines")
    fun getLinesFromLocality(
        @Path("networkId") networkId: Int,
        @Path("localityId") localityId: String
    ): Call<LinesWithDisruptionsResponse>

    /**
     * Only limit is required: called with limit 20 and search, lat and lon all null, the request
     * carries just limit=20.
     */
    @GET("networks/{networkId}/localities")
    fun getLocalities(
        @Path("networkId") networkId: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?
    ): Call<List<Locality>>

    /** Next departures of every line at a stop area, in [direction] when given. */
    @GET("networks/{networkId}/stopAreas/{stopAreaId}/schedules")
    fun getSchedules(
        @Path("networkId") networkId: Int,
        @Path("stopAreaId") stopAreaId: String,
        @Query("direction") direction: String?,
        @Query("date") date: String?,
        @Query("limit") limit: Int?
    ): Call<NextDeparturesResponse>

    /**
     * The same stop-area schedules as getSchedules, narrowed by a line id in the path.
     * getSchedulesWithDisplayName uses this URL template too, but sends destination instead of
     * direction, date and limit.
     */
    @GET("networks/{networkId}/lines/{lineId}/stopAreas/{stopAreaId}/schedules")
    fun getSchedulesWithLine(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Path("stopAreaId") stopAreaId: String,
        @Query("direction") direction: String?,
        @Query("date") date: String?,
        @Query("limit") limit: Int?
    ): Call<NextDeparturesResponse>

    /** Next departures of a line at a stop area towards the destination shown on its vehicles. */
    @GET("networks/{networkId}/lines/{lineId}/stopAreas/{stopAreaId}/schedules")
    fun getSchedulesWithDisplayName(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Path("stopAreaId") stopAreaId: String,
        @Query("destination") destinationDisplay: String?
    ): Call<NextDeparturesResponse>

    /** Next departures of a line from one stop area towards another. */
    @GET("networks/{networkId}/lines/{lineId}/stopAreas/{fromStopAreaId}/schedules")
    fun getSchedulesDirect(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Path("fromStopAreaId") fromStopAreaId: String,
        @Query("to") toStopAreaId: String,
        @Query("date") date: String?
    ): Call<NextDeparturesResponse>

    /**
     * Addressed by a stop point rather than a stop area, with the same optional direction, date
     * and limit queries.
     */
    @GET("networks/{networkId}/lines/{lineId}/stopPoints/{stopPointId}/schedules")
    fun getSchedulesStopPointDirection(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Path("stopPointId") stopPointId: String,
        @Query("direction") direction: String?,
        @Query("date") date: String?,
        @Query("limit") limit: Int?
    ): Call<NextDeparturesResponse>

    /** The network's news, for the chosen sub-networks ("A,B") and a screen [context]. */
    @GET("networks/{networkId}/disruptions/general")
    fun getGeneralDisruptions(
        @Path("networkId") networkId: Int,
        @Query("subNetworks") subNetworks: String?,
        @Query("context") context: String?
    ): Call<List<Disruption>>

    /** The disruptions on the lines, sorted in current and future ones. */
    @GET("networks/{networkId}/disruptions/lines")
    fun getSortedLinesDisruptions(
        @Path("networkId") networkId: Int,
        @Query("subNetworks") subNetworks: String?
    ): Call<TimeSortedLinesDisruptions>

    /** The disruptions of some lines ("A|B"), line by line. */
    @GET("networks/{networkId}/disruptions/lines")
    fun getSpecificDisruptions(
        @Path("networkId") networkId: Int,
        @Query("lineIds") lineIds: String
    ): Call<LineTimeSortedLinesDisruptionsResponse>

    /**
     * One disruption by its id, parsed into a LinesDisruption.
     */
    @GET("networks/{networkId}/disruptions/{disruptionId}")
    fun getDisruption(
        @Path("networkId") networkId: Int,
        @Path("disruptionId") disruptionId: String
    ): Call<LinesDisruption>

    /**
     * The same disruption id under the monitoring path, parsed into a NotificationDisruption
     * instead.
     */
    @GET("networks/{networkId}/monitoring/disruptions/{disruptionId}")
    fun monitoringDetail(
        @Path("networkId") networkId: Int,
        @Path("disruptionId") disruptionId: String
    ): Call<NotificationDisruption>

    /**
     * Retrofit refuses a null path value, so subscriberId must be set when this call and the
     * update and delete calls below are made, even though the type allows null.
     */
    @GET("networks/{networkId}/alerting/subscribers/{subscriberId}")
    fun getAlertingSubscriber(
        @Path("networkId") networkId: Int,
        @Path("subscriberId") subscriberId: String?
    ): Call<AlertingSubscriberResponse>

    /**
     * Creates a subscriber from the body; the answer has the same type as the read and update
     * calls.
     */
    @POST("networks/{networkId}/alerting/subscribers")
    fun addAlertingSubscriber(
        @Path("networkId") networkId: Int,
        @Body body: AlertingRequestBody
    ): Call<AlertingSubscriberResponse>

    /**
     * Replaces the subscriber's settings with the body, at the same path that
     * getAlertingSubscriber reads.
     */
    @PUT("networks/{networkId}/alerting/subscribers/{subscriberId}")
    fun updateAlertingSubscriber(
        @Path("networkId") networkId: Int,
        @Path("subscriberId") subscriberId: String?,
        @Body body: AlertingRequestBody
    ): Call<AlertingSubscriberResponse>

    @HTTP(method = "DELETE", path = "networks/{networkId}/alerting/subscribers/{subscriberId}", hasBody = true)
    fun deleteAlertingSubscriber(
        @Path("networkId") networkId: Int,
        @Path("subscriberId") subscriberId: String?,
        @Body body: AlertingRequestBody
    ): Call<Void>

    /** The journeys between two places (the request carries the network's id). */
    @POST("journeys")
    fun getJourneys(@Body params: JourneysParametersRequest): Call<JourneysReponse>

    /** A ridesharing user journey made from a journey a search found. */
    @POST("userjourneys")
    fun createUserJourneyFromSearch(@Body request: CreateUserJourneyRequest): Call<UserJourney>

    /** The place nearest to a position (reverse geocoding). */
    @GET("geocode/reverse")
    fun reverseGeocode(@Query("lat") latitude: Double, @Query("lon") longitude: Double): Call<Place>
}
