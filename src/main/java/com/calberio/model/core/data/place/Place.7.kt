package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.transport.Modes

/**
 * Represents place like: Parking, bike stations
 */
sealed class Place {
    abstract val id: String
    // The place sub Geo type e.g : car_stations
    abstract val gisTypeId: String?
    abstract val latLng: LatLng
    abstract val name: String
    abstract val typeActions: List<Action>

    /**
     * If the place belongs to the given brand this will equal its id
     */
    sealed interface Branded {
        val brandId: String?
    }

    data class SecureBikePark(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val city: String?,
        val secureBikeStands: Int,
        val coveredBikeStands: Int,
    ) : Place(), Branded

    /**
     * Unlike SecureBikePark, city is non-null here, so an unknown city has to be passed as a
     * string such as "".
     */
    data class FreeFloatingVehicle(
        override val id: String,
        override val gisTypeId: String?,
        override val latLng: LatLng,
        override val name: String,
        override val brandId: String?,
        override val typeActions: List<Action> = emptyList(),
        val mode: Modes,
        val address: String?,
        val city: String,
        val description: String?,
        val autonomy: Int?,
        val batteryLevel: Int?,
        val plateNumber: String?,
        val fare: String?,
        val isReserved: Boolean,
        val isDisabled: Boolean,
        val isLocked: Boolean,
    ) : Place(), Branded

    companion object
}

/**
 * When city is null, it is taken from the text after the last comma of the address, trimmed. For
 * example, "3 Rue Foo, Lyon" gives "Lyon". An address with no comma is used whole, and a null
 * address gives "". The fare is the first non-null fare in the list, or null when there is none.
 * Actions are always looked up under "vehicle".
 */
fun Vehicle.asFreeFloatingVehicle(
    brandId: String? = null,
    getActions: (String) -> List<Action>,
    city: String?,
    gisTypeId: String?,
): Place.FreeFloatingVehicle =
    Place.FreeFloatingVehicle(
        id = vehicle.id,
        gisTypeId = gisTypeId,
        brandId = brandId,
        typeActions = getActions("vehicle"),
        mode = vehicle.mode,
        name = vehicle.name,
        latLng = position.latLng,
        address = vehicle.address,
        city = city ?: vehicle.address?.split(",")?.lastOrNull()?.trim().orEmpty(),
        description = vehicle.description,
        autonomy = vehicle.driving.range,
        batteryLevel = vehicle.driving.fuelLevel,
        plateNumber = vehicle.driving.license,
        fare = vehicle.pricing.fares?.firstNotNullOfOrNull { it.fare },
        isReserved = vehicle.parking.reserved,
        isDisabled = vehicle.parking.disabled,
        isLocked = vehicle.parking.locked,
    )
