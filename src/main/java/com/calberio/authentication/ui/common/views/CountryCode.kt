package com.calberio.authentication.ui.common.views

import android.content.Context
import java.util.Locale

/** The countries whose phone numbers the forms take, with their dialling codes. */
enum class CountryCode(val iso: String, val code: String) {
    FRANCE("FR", "+33"),
    BELGIUM("BE", "+32"),
    SWITZERLAND("CH", "+41"),
    LUXEMBOURG("LU", "+352"),
    GERMANY("DE", "+49"),
    SPAIN("ES", "+34"),
    ITALY("IT", "+39"),
    UNITED_KINGDOM("GB", "+44");

    /** e.g. "France (+33)", in the language of the context. */
    fun getLabel(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        return "${Locale("", iso).getDisplayCountry(locale)} ($code)"
    }

    /** e.g. "FR (+33)", for a narrow list. */
    fun getSmallLabel(context: Context): String = "$iso ($code)"

    companion object {
        /** The country whose code starts the number, if any. */
        fun fromNumber(number: String): CountryCode? =
            values().sortedByDescending { it.code.length }.firstOrNull { number.startsWith(it.code) }
    }
}
