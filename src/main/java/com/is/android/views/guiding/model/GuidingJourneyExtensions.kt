package com.`is`.android.views.guiding.model

import android.content.Context
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes
import com.`is`.android.Parameters
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.domain.trip.results.step.BikeSharingStationStep
import com.`is`.android.domain.trip.results.step.CarRentalStep
import com.`is`.android.domain.trip.results.step.CarStep
import com.`is`.android.domain.trip.results.step.ExtendedInfoStep
import com.`is`.android.domain.trip.results.step.FreeFloatingVehicleInformationStep
import com.`is`.android.domain.trip.results.step.FreeFloatingVehicleStep
import com.`is`.android.domain.trip.results.step.PTStep
import com.`is`.android.domain.trip.results.step.ParkStep
import com.`is`.android.domain.trip.results.step.PrivateBikeStep
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.domain.trip.results.step.TODStep
import com.`is`.android.domain.trip.results.step.ViaStep
import com.`is`.android.domain.trip.results.step.WaitingStep
import com.`is`.android.domain.trip.results.step.WalkStep

/** The guidance cards of [journey], one a step; null while its steps are not built. */
fun getGuidingSteps(journey: Journey): List<GuidingStep>? = journey.steps?.let { steps ->
    steps.mapIndexed { index, step -> step.toGuidingStep(isArrival = index > 0 && steps[index - 1] is TODStep) }
}

@JvmName("guidingSteps")
fun Journey.getGuidingSteps(): List<GuidingStep> = getGuidingSteps(this).orEmpty()

private fun Step.toGuidingStep(isArrival: Boolean): GuidingStep = when (this) {
    is PTStep -> GuidingStep.PublicTransport(this)
    is WalkStep -> GuidingStep.Walk(this)
    is WaitingStep -> GuidingStep.Waiting(this)
    is ViaStep -> GuidingStep.Via(this)
    is CarRentalStep -> GuidingStep.CarRental(this)
    is FreeFloatingVehicleStep -> GuidingStep.FreeFloating(this)
    is TODStep -> if (isArrival) GuidingStep.TOD.Arrival(this) else GuidingStep.TOD.Departure(this)
    is PrivateBikeStep -> GuidingStep.ExtendedInfo.Bike.PrivateBike(this)
    is CarStep -> GuidingStep.ExtendedInfo.Car(this)
    is ExtendedInfoStep -> GuidingStep.ExtendedInfo.Bike.SharedBike(this)
    is ParkStep -> if (mode == Modes.PARKANDRIDE) GuidingStep.VehicleParking.Park.ParkAndRide(this) else GuidingStep.VehicleParking.Park.Parking(this)
    is FreeFloatingVehicleInformationStep -> GuidingStep.VehicleParking.FreeFloatingVehicleInfo(this)
    is BikeSharingStationStep -> GuidingStep.VehicleParking.BikeSharingStation(this)
    else -> GuidingStep.Basic(this)
}

/** The places the guidance passes: where each step starts, and the journey's end. */
fun Journey.getGuidingPoints(): List<LatLng> {
    val steps = steps.orEmpty()
    return steps.mapNotNull { it.from?.location } + listOfNotNull(steps.lastOrNull()?.to?.location)
}

/** Whether the journey has public transport to guide through, on a network that offers guidance. */
fun Journey.hasGuiding(context: Context?): Boolean =
    context != null && Parameters.hasGuiding(context) && steps.orEmpty().any { it is PTStep }

/** Whether the journey is ridden on a bike that the bike guidance can lead. */
fun Journey.hasBikeGuiding(context: Context?): Boolean =
    context != null && Parameters.hasBikeGuiding(context) &&
        steps.orEmpty().any { it.mode == Modes.BIKE || it.mode == Modes.PBIKE || it.mode == Modes.E_BIKE }

/** Whether the journey is ridden on a kick scooter that the bike guidance can lead. */
fun Journey.hasKickscooterGuiding(context: Context?): Boolean =
    context != null && Parameters.hasBikeGuiding(context) &&
        steps.orEmpty().any { it.mode == Modes.KICKSCOOTER || it.mode == Modes.FREEFLOATINGKICKSCOOTER }

/** The kind of bike the bike guidance plans for. */
fun Journey.nornetorBikeType(): String {
    val modes = steps.orEmpty().map { it.mode }
    return when {
        modes.any { it == Modes.E_BIKE } -> "ELECTRIC"
        modes.any { it == Modes.KICKSCOOTER || it == Modes.FREEFLOATINGKICKSCOOTER } -> "KICKSCOOTER"
        modes.any { it == Modes.BIKE } -> "CITY"
        else -> "REGULAR"
    }
}

/** Where the ridden part of the journey starts and where it ends (the whole journey when none is ridden). */
fun Journey.getFromToPairs(): Pair<LatLng, LatLng> {
    val all = steps.orEmpty()
    val ridden = all.filter { it is ExtendedInfoStep || it.mode == Modes.BIKE || it.mode == Modes.KICKSCOOTER }
    val first = (ridden.firstOrNull() ?: all.firstOrNull())?.from ?: from
    val last = (ridden.lastOrNull() ?: all.lastOrNull())?.to ?: to
    return LatLng(first.lat, first.lon) to LatLng(last.lat, last.lon)
}
