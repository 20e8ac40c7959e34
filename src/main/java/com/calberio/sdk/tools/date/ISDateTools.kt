package com.calberio.sdk.tools.date

import java.util.Calendar
import java.util.Date

/** Date arithmetic on the device's calendar. */
object ISDateTools {

    /** [date] moved by [days] calendar days (negative for earlier). */
    @JvmStatic
    fun addDays(date: Date, days: Int): Date =
        Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_YEAR, days)
        }.time
}
