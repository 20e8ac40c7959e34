/*
 * Maps each ProximityFilters.Category to how it is shown and filtered: a color and icon resource
 * pair, a label string resource, and a nullable Modes value. Each function is an exhaustive `when`
 * expression over the enum with no `else` branch, so adding a category stops compilation until all
 * three are updated. The functions share no state and can be called in any order.
 */
package com.calberio.homearoundme.data.category

import androidx.annotation.StringRes
import com.calberio.homearoundme.R
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.transport.Modes

/**
 * The pair holds the color first and the icon second. For example, BIKE yields (R.color.mode_bike,
 * R.drawable.ic_mode_bike_selectable), so callers that destructure it must keep that order.
 */
fun ProximityFilters.Category.getColorResAndIconRes(): Pair<Int, Int> = when (this) {
    ProximityFilters.Category.PUBLICTRANSPORT -> R.color.mode_public_transport to R.drawable.ic_mode_public_transport_selectable
    ProximityFilters.Category.CARSHARING -> R.color.mode_carsharingstation to R.drawable.ic_mode_car_selectable
    ProximityFilters.Category.BIKE -> R.color.mode_bike to R.drawable.ic_mode_bike_selectable
    ProximityFilters.Category.PARK -> R.color.mode_park to R.drawable.ic_mode_park_selectable
    ProximityFilters.Category.TRAIN_RAPIDTRANSIT -> R.color.mode_train to R.drawable.ic_mode_train_rapidtransit_selectable
    ProximityFilters.Category.METRO -> R.color.mode_metro to R.drawable.ic_mode_metro_selectable
    ProximityFilters.Category.TRAM -> R.color.mode_tramway to R.drawable.ic_mode_tram_selectable
    ProximityFilters.Category.BUS -> R.color.mode_bus to R.drawable.ic_mode_bus_selectable
    // FREEFLOATING and SCOOTER return identical pairs, so color and icon alone cannot tell them
    // apart; only their labels in getNameRes differ.
    ProximityFilters.Category.FREEFLOATING -> R.color.mode_scooter to R.drawable.ic_mode_scooter_selectable
    ProximityFilters.Category.SCOOTER -> R.color.mode_scooter to R.drawable.ic_mode_scooter_selectable
    ProximityFilters.Category.KICKSCOOTER -> R.color.mode_kickscooter to R.drawable.ic_mode_kickscooter_selectable
    ProximityFilters.Category.RIDESHARING -> R.color.mode_ridesharing to R.drawable.ic_mode_ridesharing_selectable
    ProximityFilters.Category.PLACE -> R.color.poi_place to R.drawable.ic_mode_place_selectable
}

@StringRes
fun ProximityFilters.Category.getNameRes(): Int = when (this) {
    ProximityFilters.Category.PUBLICTRANSPORT -> R.string.home_around_me_mode_filter_public_transport
    ProximityFilters.Category.CARSHARING -> R.string.home_around_me_mode_filter_carsharing
    ProximityFilters.Category.BIKE -> R.string.home_around_me_mode_filter_bike
    ProximityFilters.Category.PARK -> R.string.home_around_me_mode_filter_park
    ProximityFilters.Category.TRAIN_RAPIDTRANSIT -> R.string.home_around_me_mode_filter_train_rapid_transit
    ProximityFilters.Category.METRO -> R.string.home_around_me_mode_filter_metro
    ProximityFilters.Category.TRAM -> R.string.home_around_me_mode_filter_tram
    ProximityFilters.Category.BUS -> R.string.home_around_me_mode_filter_bus
    ProximityFilters.Category.FREEFLOATING -> R.string.around_me_free_floating
    ProximityFilters.Category.SCOOTER -> R.string.mode_scooter
    ProximityFilters.Category.KICKSCOOTER -> R.string.mode_kickscooter
    ProximityFilters.Category.RIDESHARING -> R.string.mode_ride_sharing
    ProximityFilters.Category.PLACE -> R.string.poi_places
}

/**
 * This mapping is not one-to-one: PUBLICTRANSPORT gives Modes.BUS.
 * PLACE has no mode and returns null, so callers must handle null.
 */
fun ProximityFilters.Category.getCorrespondingMode(): Modes? = when (this) {
    ProximityFilters.Category.PUBLICTRANSPORT -> Modes.BUS
    ProximityFilters.Category.CARSHARING -> Modes.CARSHARING
    ProximityFilters.Category.BIKE -> Modes.BIKE
    ProximityFilters.Category.PARK -> Modes.PARK
    ProximityFilters.Category.TRAIN_RAPIDTRANSIT -> Modes.TRAIN_RAPIDTRANSIT
    ProximityFilters.Category.METRO -> Modes.METRO
    // TRAM maps to the differently named Modes.TRAMWAY, which matches the mode_tramway color used
    // for it above.
    ProximityFilters.Category.TRAM -> Modes.TRAMWAY
    ProximityFilters.Category.BUS -> Modes.BUS
    // FREEFLOATING collapses onto Modes.SCOOTER just like SCOOTER, in line with the scooter color
    // and icon it is given.
    ProximityFilters.Category.FREEFLOATING -> Modes.SCOOTER
    ProximityFilters.Category.SCOOTER -> Modes.SCOOTER
    ProximityFilters.Category.KICKSCOOTER -> Modes.KICKSCOOTER
    ProximityFilters.Category.RIDESHARING -> Modes.RIDESHARING
    ProximityFilters.Category.PLACE -> null
}
