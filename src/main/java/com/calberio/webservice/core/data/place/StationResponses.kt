/*
 * Gson models for station-like places and their parts, one class per JSON object, with every key
 * named through SerializedName. Each constructor parameter has a default, so Kotlin adds a
 * no-argument constructor that Gson calls; keys absent from the JSON then keep those defaults,
 * null for scalars and an empty list for arrays. Stations carry lat and lon as flat fields and
 * their own ActionResponse list, and nested types keep the dock, address and booking shapes inside
 * the class they belong to. PointOfInterestCategoryResponse nests itself, so a sub-category holds
 * its category as a full object.
 */
package com.calberio.webservice.core.data.place

import com.calberio.webservice.core.data.ActionResponse
import com.google.gson.annotations.SerializedName

/** A bike-sharing station with its counts and docks; every field may be absent. */
data class BikeSharingStationResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("bikes") val bikes: Int? = null,
    @SerializedName("stands") val stands: Int? = null,
    @SerializedName("capacity") val capacity: Int? = null,
    @SerializedName("eBikes") val eBikes: Int? = null,
    @SerializedName("mechanicalBikes") val mechanicalBikes: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
    @SerializedName("docks") val docks: List<DockResponse> = emptyList(),
) {
    /**
     * Both station classes nest a type called DockResponse, so code must qualify it as
     * BikeSharingStationResponse.DockResponse to get this one. A bike dock names its bike through
     * bikeId and bikeName and reports its charge through the shared BatteryResponse. Each dock
     * also carries its own action list, apart from the station's.
     */
    data class DockResponse(
        @SerializedName("dockId") val dockId: String? = null,
        @SerializedName("dockName") val dockName: String? = null,
        @SerializedName("bikeId") val bikeId: String? = null,
        @SerializedName("bikeName") val bikeName: String? = null,
        @SerializedName("charging") val charging: Boolean? = null,
        @SerializedName("secured") val secured: Boolean? = null,
        @SerializedName("battery") val battery: BatteryResponse? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
    )
}

/** A vehicle's battery charge. */
data class BatteryResponse(
    @SerializedName("percentage") val percentage: Int? = null,
)

/** A kick-scooter station with its counts and docks; every field may be absent. */
data class KickScooterStationResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("vehicles") val vehicles: Int? = null,
    @SerializedName("availableDocks") val availableDocks: Int? = null,
    @SerializedName("capacity") val capacity: Int? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
    @SerializedName("docks") val docks: List<DockResponse> = emptyList(),
) {
    /**
     * Same shape as the bike dock except that the vehicle is keyed vehicleId and vehicleName, so
     * JSON written for one dock type leaves those two fields null in the other. A change to either
     * class does not reach the other.
     */
    data class DockResponse(
        @SerializedName("dockId") val dockId: String? = null,
        @SerializedName("dockName") val dockName: String? = null,
        @SerializedName("vehicleId") val vehicleId: String? = null,
        @SerializedName("vehicleName") val vehicleName: String? = null,
        @SerializedName("charging") val charging: Boolean? = null,
        @SerializedName("secured") val secured: Boolean? = null,
        @SerializedName("battery") val battery: BatteryResponse? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
    )
}

/** A car park; the counts come as numbers or numeric strings, availability is 1 when places are free. */
data class ParkResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("priceInfo") val priceInfo: String? = null,
    @SerializedName("capacity") val capacity: Double? = null,
    @SerializedName("availability") val availability: Double? = null,
    @SerializedName("availableParks") val availableParks: Double? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
)

/**
 * A transport-on-demand zone: [geometries] is a GeoJSON feature collection as text, [opacity] the
 * opacity of its fill.
 */
data class TodZoneResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lName") val lName: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("zoneColor") val zoneColor: String? = null,
    @SerializedName("opacity") val opacity: Float? = null,
    @SerializedName("geometries") val geometries: String? = null,
    @SerializedName("bookingInfo") val bookingInfo: BookingInfoResponse? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
) {
    /** How long before the trip a booking is needed ([duration], minutes) and what to tell. */
    data class BookingInfoResponse(
        @SerializedName("message") val message: String? = null,
        @SerializedName("duration") val duration: Int? = null,
    )
}

/** A ride-sharing meeting point. */
data class RideSharingStationResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: AddressResponse? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
) {
    /**
     * Only nameWithCity is read from the address object; Gson skips any other key there.
     */
    data class AddressResponse(
        @SerializedName("nameWithCity") val nameWithCity: String? = null,
    )
}

/** A point of interest's category (or sub-category, which names its category). */
data class PointOfInterestCategoryResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("category") val category: PointOfInterestCategoryResponse? = null,
)

/**
 * A point of interest's position as its own object, unlike the stations above, whose lat and lon
 * sit directly on the station; either value may be null.
 */
data class PointOfInterestCoordinatesResponse(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
)
