package com.calberio.route.ui.result

import android.content.res.Resources
import android.graphics.Color
import android.widget.TextView
import com.calberio.route.R
import java.text.DateFormat
import java.util.Date

/**
 * Binding adapters and formats of the trip results.
 */
object ResultDatabindingAdapters {

    @JvmStatic
    fun startDateTime(view: TextView, date: Date?) {
        view.text = date?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) }
    }

    @JvmStatic
    fun endDateTime(view: TextView, date: Date?) {
        view.text = date?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) }
    }

    /** The walking time of a journey, in minutes (at least one). */
    @JvmStatic
    fun routeFullDurationTime(view: TextView, seconds: Int) {
        view.text = view.resources.getString(R.string.ri_walk_duration, maxOf(1, seconds / 60))
    }

    @JvmStatic
    fun nbSeats(view: TextView, nbSeats: Int) {
        view.text = view.resources.getQuantityString(R.plurals.ri_nb_seats, nbSeats, nbSeats)
    }

    /** A line colour given as hexadecimal digits, with or without the leading '#'. */
    @JvmStatic
    fun parseLineColor(color: String?): Int =
        runCatching { Color.parseColor(if (color!!.startsWith("#")) color else "#$color") }.getOrDefault(Color.BLACK)

    /** A distance in metres, as metres under a kilometre and as kilometres with one decimal above. */
    @JvmStatic
    fun formatDistance(resources: Resources, meters: Double): String =
        if (meters < 1000) resources.getString(R.string.ri_distance_meters, meters.toInt())
        else resources.getString(R.string.ri_distance_kilometers, meters / 1000)
}
