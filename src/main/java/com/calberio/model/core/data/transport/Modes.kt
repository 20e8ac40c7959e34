/*
 * Maps the mode strings found in data to enum constants and marks fourteen of them as public
 * transport. Lookups go through fromEnumNullable, which compares each constant's mode string with
 * the input. fromEnum adds a WALK fallback to that lookup, and isPT tests the input string against
 * the public-transport list.
 */
package com.calberio.model.core.data.transport

/**
 * Each constant carries the string it matches, which can differ from its name: RER matches
 * "RAPIDTRANSIT", BIKE matches "BIKESHARING" and PBIKE matches "BIKE".
 */
enum class Modes(var mode: String) {
    BUS("BUS"),
    COACH("COACH"),
    METRO("METRO"),
    FERRY("FERRY"),
    FUNICULAR("FUNICULAR"),
    TRAMWAY("TRAM"),
    RER("RAPIDTRANSIT"),
    TRAIN("TRAIN"),
    RAILSHUTTLE("RAILSHUTTLE"),
    SHUTTLE("SHUTTLE"),
    E_BIKE("E_BIKE"),
    BIKE("BIKESHARING"),
    PBIKE("BIKE"),
    DRIVE("DRIVE"),
    PARK("PARK"),
    AIRPARK("AIRPARK"),
    CAR("CAR"),
    CARSHARINGSTATION("CARSHARINGSTATION"),
    CARSHARING("CARSHARING"),
    PARKANDRIDE("PARKANDRIDE"),
    PRIVATETAXI("PRIVATETAXI"),
    RSP("RIDESHARINGPARK"),
    WALK("WALK"),
    FLIGHT("FLIGHT"),
    CHECK("CHECK"),
    AIRSECURITY("AIRSECURITY"),
    GATE("GATE"),
    AIRRESUME("AIRRESUME"),
    RIDESHARING("RIDESHARING"),
    RIDESHARINGAD("RIDESHARINGAD"),
    BIKESHARINGSTATION("BIKESHARINGSTATION"),
    TRAIN_RAPIDTRANSIT("TRAIN_RAPIDTRANSIT"),
    AIRPORT("AIRPORT"),
    BIKEPARK("BIKEPARK"),
    SECUREBIKEPARK("SECUREBIKEPARK"),
    RIDESHARINGCHECKIN("RIDESHARINGCHECKIN"),
    RIDESHARINGCHECKOUT("RIDESHARINGCHECKOUT"),
    CARCHECKIN("CARCHECKIN"),
    CARSTREETPARK("CARSTREETPARK"),
    GE_CARTRAFFIC("GE_CARTRAFIC"),
    TOD("TOD"),
    AERIALLIFT("AERIALLIFT"),
    LOCALTRAIN("LOCALTRAIN"),
    FREEFLOATINGVEHICLEINFORMATION("FREEFLOATINGVEHICLEINFORMATION"),
    FREEFLOATINGVEHICLECHECKIN("FREEFLOATINGVEHICLECHECKIN"),
    FREEFLOATINGVEHICLECHECKOUT("FREEFLOATINGVEHICLECHECKOUT"),
    SCOOTER("SCOOTER"),
    FREEFLOATINGSCOOTER("FREEFLOATINGSCOOTER"),
    KICKSCOOTER("KICKSCOOTER"),
    FREEFLOATINGKICKSCOOTER("FREEFLOATINGKICKSCOOTER"),
    CARRENTAL("CARRENTAL"),
    CARRENTALCHECKIN("CARRENTALCHECKIN"),
    VTC("VTC"),
    FEEDERPUBLICTRANSPORT("FEEDERPUBLICTRANSPORT"),
    RIDESHARINGSTATION("RIDESHARINGSTATION"),
    WAITING("WAITING"),
    VIASTEP("VIASTEP");

    /**
     * Only RER gets a spoken form; every other constant returns its raw string, so TRAIN yields
     * "TRAIN".
     */
    fun getModeForAccessiblity(): String {
        return if (mode == RER.mode) "R.E.R" else mode
    }

    companion object {

        private val PUBLIC_TRANSPORT_MODES =
            listOf(
                BUS,
                RAILSHUTTLE,
                TRAIN,
                METRO,
                TRAMWAY,
                COACH,
                RER,
                FERRY,
                FUNICULAR,
                TRAIN_RAPIDTRANSIT,
                AERIALLIFT,
                TOD,
                LOCALTRAIN,
                SHUTTLE
            )

        @Deprecated("Do not use this. A default mode should never be returned.", ReplaceWith("fromEnumNullable(mode)"))
        fun fromEnum(mode: String?) = fromEnumNullable(mode) ?: WALK

        /**
         * The comparison is exact and case-sensitive, and null or unknown strings give null; for
         * "TRAM" the scan returns TRAMWAY.
         */
        fun fromEnumNullable(mode: String?): Modes? =
            values().firstOrNull {
                it.mode == mode
            }

        fun getPUBLIC_TRANSPORT_MODES(): List<Modes> {
            return PUBLIC_TRANSPORT_MODES
        }

        /**
         * Matching is by mode string, not constant name, so isPT("RAPIDTRANSIT") is true,
         * isPT("RER") is false and null gives false.
         */
        fun isPT(mode: String?): Boolean {
            return getPUBLIC_TRANSPORT_MODES().map { it.mode }
                .contains(mode)
        }
    }
}
