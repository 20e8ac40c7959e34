package com.`is`.android.tools

import java.util.Locale

/** Numbers written for the screens. */
object FormatTools {

    /**
     * A distance in metres: "350 m" under a kilometre, "1.2 km" above (one decimal, in the
     * device's language); [withSpace] puts a space between the number and the unit.
     */
    @JvmStatic
    fun formatDistance(meters: Int, withSpace: Boolean): String {
        val space = if (withSpace) " " else ""
        return if (meters < 1000) {
            "$meters${space}m"
        } else {
            String.format(Locale.getDefault(), "%.1f%skm", meters / 1000.0, space)
        }
    }

    /** A wait in minutes: "45" up to an hour, "1h35" from 61 minutes on. */
    @JvmStatic
    fun formatNextDepartureFormat(minutes: Int, hourSuffix: String): String =
        if (minutes > 60) {
            String.format(Locale.getDefault(), "%d%s%02d", minutes / 60, hourSuffix, minutes % 60)
        } else {
            minutes.toString()
        }
}
