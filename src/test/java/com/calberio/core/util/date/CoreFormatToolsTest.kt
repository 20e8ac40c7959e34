/*
 * Checks that the duration formatters turn a number of seconds into the day, hour and minute text
 * built from the app's resources under Robolectric, and that getHours gives a date's hour and
 * minute as two digits each.
 */
package com.calberio.core.util.date

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CoreFormatToolsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun durationsShowDaysHoursAndMinutes() {
        // 90061 seconds is 86400 for one day plus 3600 for one hour plus 61, which counts as one
        // minute shown padded to "01min"; the spare second is dropped.
        assertEquals("1d 1h 01min", CoreFormatTools.formatDurationToDisplay(90061, resources))
        // 3660 seconds is one hour and one minute; with no days, the minutes follow "h" padded and
        // with no unit.
        assertEquals("1h01", CoreFormatTools.formatDurationToDisplay(3660, resources))
        assertEquals("30min", CoreFormatTools.formatDurationToDisplay(1800, resources))
    }

    @Test
    fun durationsUnderAMinuteShowTheLowerDuration() {
        // Under sixty seconds both formatters give the lower-bound text; 119 seconds gives "1
        // min", so part minutes are cut off, not rounded up.
        assertEquals("< 1 min", CoreFormatTools.formatDurationToDisplay(30, resources))
        assertEquals("< 1 min", CoreFormatTools.formatDurationToDisplayAsMinutes(59, resources))
        assertEquals("1 min", CoreFormatTools.formatDurationToDisplayAsMinutes(119, resources))
    }

    @Test
    fun longDurationsKeepTheirHours() {
        // 2 days and 12 hours
        assertEquals("2d 12h", CoreFormatTools.formatDurationToDisplay(216000, resources))
    }

    @Test
    fun hoursOfADate() {
        // Setting five fields keeps the current seconds and milliseconds, which the
        // hours-and-minutes text does not show.
        val date = Calendar.getInstance().apply { set(2024, Calendar.MAY, 2, 7, 5) }.time
        assertEquals("07:05", CoreFormatTools.getHours(date))
    }
}
