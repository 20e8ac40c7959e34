package com.`is`.android.views.schedules

import com.calberio.model.core.data.transport.Modes

/**
 * A tab of the schedules screen, as the network's layout names it: "FAVORITES", or the modes of a lines tab ("BUS", "TRAM|METRO").
 */
sealed class ScheduleTab {
    object Fav : ScheduleTab()
    data class Lines(val modes: List<Modes>) : ScheduleTab()

    companion object {
        /** @throws IllegalArgumentException for a name that is no tab and no mode */
        @JvmStatic
        fun fromString(name: String): ScheduleTab = when (name.uppercase()) {
            "FAVORITES", "FAVOURITES", "FAV" -> Fav
            else -> Lines(name.split("|").map { mode ->
                Modes.fromEnumNullable(mode.trim()) ?: Modes.valueOf(mode.trim())
            })
        }
    }
}
