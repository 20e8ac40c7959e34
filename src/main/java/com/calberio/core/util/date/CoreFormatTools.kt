package com.calberio.core.util.date

import android.content.res.Resources
import com.calberio.core.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CoreFormatTools {
    /**
     * These methods formats input time in sec and show it in Nmin
     *
     * @param
     * - timeInSec -> time in sec
     * @param
     * - resources -> Application resources.

     * @return the formatted string
     */
    @JvmStatic
    fun formatDurationToDisplayAsMinutes(timeInSec: Long, resources: Resources): String {
        val minutesSuffix = resources.getString(R.string.suffix_unit_minutes)
        // Any duration under one minute, including zero or negative values, shows the
        // lower-duration text. Longer ones show whole minutes, truncated: 119 s gives 1.
        return if (timeInSec < 60) {
            resources.getString(R.string.lower_time_duration) + " " + minutesSuffix
        } else "${timeInSec / 60} $minutesSuffix"
    }

    /**
     * These methods formats input time in sec and show it in Ndays Nh Nmin
     *
     * @param
     * - timeInSec -> time in sec
     * @param
     * - resources -> Application resources.

     * @return the formatted string
     */
    @JvmStatic
    fun formatDurationToDisplay(timeInSec: Long, resources: Resources): CharSequence {
        val hourSuffix = resources.getString(R.string.suffix_unit_hour)
        val minutesSuffix = resources.getString(R.string.suffix_unit_minutes)
        val lowerDuration = resources.getString(R.string.lower_time_duration)
        // Number of days
        val sec = timeInSec / 86400
        val min = timeInSec / 60 % 60
        // Example: 90061 s gives 1 day, 1 hour and 1 minute, shown as "1<day> 1<h> 01<min>".
        val hour = timeInSec / 3600 % 24
        val s = StringBuilder()
        if (sec > 0) {
            s.append(sec)
            s.append(resources.getString(R.string.suffix_unit_day))
            s.append(" ")
        }
        if (hour > 0) {
            s.append(hour).append(hourSuffix)
            // Separate hours and minutes when displaying days
            if (min > 0 && sec > 0) {
                s.append(" ")
            }
        }
        if (min > 0) {
            // Minutes that follow hours or days take two digits. Example: 3660 s shows "1<h>01"
            // with no minute suffix.
            if ((sec > 0 || hour > 0) && min < 10) {
                // Pad minutes with a leading zero
                s.append("0")
            }
            s.append(min)
            // Minutes suffix only when days are displayed or there are no hours
            if (sec == 0L) {
                if (hour == 0L) {
                    s.append(minutesSuffix)
                }
            } else {
                s.append(minutesSuffix)
            }
        }
        // Hours and minutes are zero but seconds remain, as with 30 s or one day plus 30 s. Exact
        // 0 s or 86400 s appends nothing here.
        if (hour <= 0 && min <= 0 && timeInSec % 60 > 0) {
            s.append(lowerDuration + " " + minutesSuffix)
        }
        val str = s.toString()
        // Drops the space left after days when nothing follows them, as with 86400 s.
        return str.trim()
    }

    fun getHours(date: Date): String {
        // A new instance is made on each call, using the device locale at call time.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(date)
    }
}
