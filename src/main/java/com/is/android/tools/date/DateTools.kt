package com.`is`.android.tools.date

import android.content.Context
import androidx.annotation.StringRes
import com.calberio.core.util.date.CoreFormatTools
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Reads the server's dates and writes them for the screens. */
object DateTools {

    /** The forms the server writes its ISO 8601 dates in, tried in turn. */
    private val ISO_8601_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    /** The date [date] is written in as [format], or null when it is missing or unreadable. */
    @JvmStatic
    fun getDate(date: String?, format: String): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.US).apply { isLenient = false }.parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun getDateAsString(date: Date?, format: String): String? =
        date?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) }

    /** An ISO 8601 date, with or without milliseconds and time zone, or null. */
    @JvmStatic
    fun parseISO8601Date(date: String?): Date? =
        ISO_8601_PATTERNS.firstNotNullOfOrNull { getDate(date, it) }

    @JvmStatic
    fun formatDateIso8601(date: Date?): String? = getDateAsString(date, "yyyy-MM-dd'T'HH:mm:ssZ")

    /** [date], written as [inputFormat], rewritten with the pattern of [outputFormat]. */
    @JvmStatic
    fun getReadableDateAsString(date: String?, inputFormat: String, outputFormat: String, context: Context): String? =
        getDateAsString(getDate(date, inputFormat), outputFormat)

    @JvmStatic
    fun getReadableDateAsString(date: String?, inputFormat: String, @StringRes outputFormat: Int, context: Context): String? =
        getReadableDateAsString(date, inputFormat, context.getString(outputFormat), context)

    @JvmStatic
    fun getHours(date: Date): String = CoreFormatTools.getHours(date)

    /** "08h15". */
    @JvmStatic
    fun getHoursWithHSymbol(date: Date): String = SimpleDateFormat("HH'h'mm", Locale.getDefault()).format(date)

    @JvmStatic
    fun getTimeFormatted(date: Date?): String = getDateAsString(date, "HH:mm").orEmpty()

    @JvmStatic
    fun getTimeFormatted(date: String?): String = getTimeFormatted(parseISO8601Date(date))

    /** "Monday 14 March". */
    @JvmStatic
    fun getWeekDayAndDateFormatted(date: Date?): String = getDateAsString(date, "EEEE d MMMM").orEmpty()

    @JvmStatic
    fun getWeekDayAndDateFormatted(date: String?): String = getWeekDayAndDateFormatted(parseISO8601Date(date))

    /** The name of the week day [day] (1 is Monday, 7 Sunday), short ("Mon") or whole. */
    @JvmStatic
    fun getWeekDayById(day: Int, short: Boolean): String {
        if (day !in 1..7) return ""
        val calendarDay = if (day == 7) Calendar.SUNDAY else day + 1
        val symbols = DateFormatSymbols.getInstance(Locale.getDefault())
        return (if (short) symbols.shortWeekdays else symbols.weekdays)[calendarDay]
    }
}
