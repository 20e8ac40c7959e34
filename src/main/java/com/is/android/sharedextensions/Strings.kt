package com.`is`.android.sharedextensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Null for a blank string (empty or only spaces), the string itself otherwise. */
fun String?.setNullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * Parses an ISO 8601 date-time in its expanded form ("2024-05-02T14:30:00+02:00", with or without
 * seconds, with an offset or Z); null when the text is in no such form.
 */
fun String.toDateFromIso8601Expanded(): Date? {
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mm:ss")) {
        try {
            return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(this)
        } catch (ignored: ParseException) {
        }
    }
    return null
}

/** Whether this text is there and holds something. */
fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()
