/*
 * Holds the car-sharing station payload read by Gson and converts it into Place.CarSharingStation.
 * The converter copies the station fields, builds station actions tagged with the car-sharing
 * mode, and maps each vehicle with its own actions. All of these actions share the station id,
 * operator and coordinates. A station missing a required field fails as a whole, while a vehicle
 * missing one is only dropped.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.TaggingInfo
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.Poi
import com.calberio.model.core.data.transport.Modes
import com.calberio.webservice.core.data.toPlaceTypeAction
import com.`is`.android.sharedextensions.setNullIfBlank

/**
 * Car-sharing station, gathering the vehicles assigned to it.
 */
data class CarSharingStationResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("fare") val fare: String? = null,
    @SerializedName("vehicles") val vehicles: List<VehicleResponse>? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
) {

    /**
     * One entry of the vehicles array; every field may be absent, and only toCarSharingStation
     * decides which ones are required.
     */
    data class VehicleResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("info") val info: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("engineType") val engineType: String? = null,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("model") val model: String? = null,
        @SerializedName("seats") val seats: Int? = null,
        @SerializedName("distance") val distance: Int? = null,
        @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
    )
}

/**
 * Throws NullPointerException if id, lat, lon or name is missing, since they are unwrapped with
 * !!. vehicleCount is -1 when the vehicles list is absent and 0 when it is empty, and vehicles
 * stays null when the list is absent.
 */
fun CarSharingStationResponse.toCarSharingStation(): Place.CarSharingStation {
    return Place.CarSharingStation(
        id = id!!,
        gisTypeId = gisTypeId,
        latLng = LatLng(lat!!, lon!!),
        name = name!!,
        brandId = operatorId,
        address = address.setNullIfBlank(),
        fare = fare,
        vehicleCount = vehicles?.size ?: -1,
        typeActions = actions.toPlaceTypeAction(
            parentId = id,
            brandId = operatorId,
            poi = Poi(
                name = name,
                latLng = LatLng(lat, lon),
                id = gisTypeId ?: id
            ),
            taggingInfo = TaggingInfo(Modes.CARSHARINGSTATION.mode, false)
        ),
        // Vehicles that fail to map are logged and skipped
        vehicles = vehicles?.mapNotNull {
            try {
                // A vehicle is kept only if id, name and category survive setNullIfBlank and seats
                // is present; otherwise a !! throws here and the catch below handles it.
                Place.CarSharingStation.Vehicle(
                    id = it.id.setNullIfBlank()!!,
                    name = it.name.setNullIfBlank()!!,
                    category = it.category.setNullIfBlank()!!,
                    brand = it.brand,
                    model = it.model,
                    seats = it.seats!!,
                    typeActions = it.actions.toPlaceTypeAction(
                        parentId = id,
                        id = it.id,
                        brandId = operatorId,
                        poi = Poi(
                            name = name,
                            latLng = LatLng(lat, lon)
                        )
                    ),
                    distance = it.distance,
                    info = it.info
                )
            } catch (e: Exception) {
                // Any exception, not only the null checks, is logged as a warning and turns the
                // vehicle into null, which mapNotNull removes. So with three listed vehicles where
                // one lacks seats, the station keeps two vehicles but vehicleCount stays 3,
                // counted from the unfiltered list.
                Timber.w(e)
                null
            }
        }
    )
}
