package com.`is`.android.infrastructure.fcm

/**
 * The kinds of push message the app handles, by the "type" field the server sends; [type] is
 * also the action of the broadcast a message becomes.
 */
enum class FcmMessageType(val type: String) {
    UNKNOWN("UNKNOWN"),
    DISRUPTION("DISRUPTION"),
    GIRO_PUSH_NOTIF("GIRO_PUSH_NOTIF"),
    MAAS_BOOKING("MAAS_BOOKING"),
    OUTCAR("OUTCAR"),
    PASSENGERSTARTED("PASSENGERSTARTED"),
    DRIVERSTARTED("DRIVERSTARTED"),
    UPDATEPOSITION("UPDATEPOSITION");

    companion object {
        /** The kind named by [type], whatever its case; UNKNOWN for any other. */
        fun fromEnum(type: String?): FcmMessageType =
            values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: UNKNOWN
    }
}
