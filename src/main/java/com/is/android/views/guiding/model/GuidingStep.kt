package com.`is`.android.views.guiding.model

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.domain.trip.results.JourneyStop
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
import com.`is`.android.views.roadmapv2.timeline.TimelineStepInterface
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface

/**
 * A card of the guidance: one step of the journey, of the kind that tells how the user is guided
 * through it, with the state of the guidance that runs on it.
 */
abstract class GuidingStep(open val step: Step) {

    var guidingStatus: NavigationStatus = NavigationStatus.UNAVAILABLE

    val mode: Modes get() = step.mode
    val from: JourneyStop get() = step.from
    val to: JourneyStop get() = step.to
    val timelineTitle: String? get() = step.timelineTitle
    val timelineStepdInterface: TimelineStepInterface get() = step

    class Basic(step: Step) : GuidingStep(step)

    class PublicTransport(override val step: PTStep) : GuidingStep(step)

    class Walk(override val step: WalkStep) : GuidingStep(step) {
        val toStop: JourneyStop get() = step.to
    }

    class Waiting(override val step: WaitingStep) : GuidingStep(step)

    class Via(override val step: ViaStep) : GuidingStep(step)

    class CarRental(override val step: CarRentalStep) : GuidingStep(step)

    class FreeFloating(override val step: FreeFloatingVehicleStep) : GuidingStep(step)

    sealed class TOD(override val step: TODStep) : GuidingStep(step) {
        class Departure(step: TODStep) : TOD(step)
        class Arrival(step: TODStep) : TOD(step)
    }

    /** A ridden or driven step, guided on the road. */
    sealed class ExtendedInfo(override val step: ExtendedInfoStep) : GuidingStep(step) {
        sealed class Bike(step: ExtendedInfoStep) : ExtendedInfo(step) {
            /** Riding a bike taken at a bike-sharing station. */
            class SharedBike(step: ExtendedInfoStep) : Bike(step)
            class PrivateBike(step: PrivateBikeStep) : Bike(step)
        }

        class Car(step: CarStep) : ExtendedInfo(step)
    }

    /** Where a vehicle is taken or left. */
    sealed class VehicleParking(step: Step) : GuidingStep(step) {
        open val stand: TimelineStandInterface? get() = step.stand

        sealed class Park(override val step: ParkStep) : VehicleParking(step) {
            class Parking(step: ParkStep) : Park(step)
            class ParkAndRide(step: ParkStep) : Park(step)
        }

        class FreeFloatingVehicleInfo(override val step: FreeFloatingVehicleInformationStep) : VehicleParking(step)

        class BikeSharingStation(override val step: BikeSharingStationStep) : VehicleParking(step) {
            /** 1 where a bike is taken, so that the bike guidance may start there. */
            val guidingRoadMapStatus: Int get() = if (step.isGettingOnSharedBikeStep) 1 else 0
        }
    }
}
