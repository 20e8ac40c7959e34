/*
 * Builds the trip-search body from the app's journey request model. toRequest turns each Poi into
 * a PlaceRequest through toPlaceRequest. It folds the date choice into the date text and dateType
 * together, and takes the bike, walk and car option groups apart into single fields. Evicted lines
 * and stops are sent as their ids only.
 */
package com.calberio.webservice.route.data

import com.calberio.model.core.data.place.Poi
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import com.calberio.model.core.data.journey.JourneyRequest as JourneyRequestModel

/**
 * The body of a trip search. [date] is ISO 8601 (local time, no offset); [dateType] is DEPARTURE
 * (leave at) or ARRIVAL (arrive by); without a date the trip leaves now.
 */
data class JourneyRequest(
    @SerializedName("from") val from: PlaceRequest?,
    @SerializedName("to") val to: PlaceRequest?,
    @SerializedName("vias") val vias: List<ViaRequest> = emptyList(),
    @SerializedName("date") val date: String? = null,
    @SerializedName("dateType") val dateType: String? = null,
    @SerializedName("avoidDisruption") val avoidDisruption: Boolean? = null,
    @SerializedName("bikeSpeed") val bikeSpeed: String? = null,
    @SerializedName("wheelchair") val wheelchair: Boolean? = null,
    @SerializedName("criterion") val criterion: String? = null,
    @SerializedName("excludedModes") val excludedModes: List<String>? = null,
    @SerializedName("excludedOperators") val excludedOperators: List<String>? = null,
    @SerializedName("walkSpeed") val walkSpeed: String? = null,
    @SerializedName("walkDistance") val walkDistance: Int? = null,
    @SerializedName("avoidTolls") val avoidTolls: Boolean? = null,
    @SerializedName("schoolTrip") val schoolTrip: Boolean? = null,
    @SerializedName("evictLines") val evictLines: List<String> = emptyList(),
    @SerializedName("evictStops") val evictStops: List<String> = emptyList(),
) {
    /**
     * Every field is non-null, so a place is built only from a Poi, whose position gives lat and
     * lon.
     */
    data class PlaceRequest(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
    )

    /** A stop on the way; [duration] minutes spent there. */
    data class ViaRequest(
        @SerializedName("place") val place: PlaceRequest,
        @SerializedName("duration") val duration: Int? = null,
    )
}

/**
 * The arguments are positional, and id, name and type are all Strings. Reordering them would
 * compile and send mixed-up fields.
 */
private fun Poi.toPlaceRequest() = JourneyRequest.PlaceRequest(id, name, type, latLng.latitude, latLng.longitude)

/** The request body for a trip search; vias without a place are left out. */
fun JourneyRequestModel.toRequest(): JourneyRequest {
    // A new format is made on each call because SimpleDateFormat keeps mutable state. The pattern
    // carries no zone, so the time is written in the JVM's default zone with no offset: 08:05
    // local becomes "T08:05:00". Locale.US keeps the digits ASCII.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    // Both when blocks test the same date, so date and dateType are always set together or both
    // null. DepartureAt gives the text and "DEPARTURE", ArrivalBy gives the text and "ARRIVAL",
    // and Now or null leaves both out. When the bike, walk or car group is null, its fields go as
    // null. Evicted lines and stops that are null become empty lists, never null.
    return JourneyRequest(
        from = from?.poi?.toPlaceRequest(),
        to = to?.poi?.toPlaceRequest(),
        vias = viaList.mapNotNull { via -> via.poi?.let { JourneyRequest.ViaRequest(it.toPlaceRequest(), via.duration) } },
        date = when (val date = date) {
            is JourneyRequestModel.RouteDateType.DepartureAt -> format.format(date.date)
            is JourneyRequestModel.RouteDateType.ArrivalBy -> format.format(date.date)
            is JourneyRequestModel.RouteDateType.Now, null -> null
        },
        dateType = when (date) {
            is JourneyRequestModel.RouteDateType.DepartureAt -> "DEPARTURE"
            is JourneyRequestModel.RouteDateType.ArrivalBy -> "ARRIVAL"
            is JourneyRequestModel.RouteDateType.Now, null -> null
        },
        avoidDisruption = avoidDisruption,
        bikeSpeed = bike?.bikeSpeed,
        wheelchair = wheelchair,
        criterion = criterion,
        excludedModes = excludedModes,
        excludedOperators = excludedOperators,
        walkSpeed = walk?.speed,
        walkDistance = walk?.distance,
        avoidTolls = car?.avoidTolls,
        schoolTrip = schoolTrip,
        evictLines = evictLines.orEmpty().map { it.id },
        evictStops = evictStops.orEmpty().map { it.id },
    )
}
