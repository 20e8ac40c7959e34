package com.`is`.android.sharedextensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssXXX"

/** The date as ISO 8601 text with its offset, e.g. "2024-05-02T14:30:00+02:00". */
fun Date.toIso8601String(): String = SimpleDateFormat(ISO_8601, Locale.US).format(this)

/** The date of an ISO 8601 text as [toIso8601String] writes it; null when it is not one. */
fun String.toDateFromIso8601(): Date? = parseDate(ISO_8601)

/** The date of this text in the given pattern; null when it does not match. */
fun String.parseDate(pattern: String): Date? =
    try {
        SimpleDateFormat(pattern, Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }

/** The date in the given pattern, in the device's language, e.g. "E d MMM HH'h'mm" gives "Thu 2 May 14h30". */
fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)
