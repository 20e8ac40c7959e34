package com.calberio.core.util.configuration

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.calberio.core.R
import com.calberio.repository.core.util.getStoredServerAddress
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's language: the user picks it in the settings (an index into settings_languages_codes,
 * kept as a string under [PREF_LOCALE]); "default" follows the device.
 */
object LocaleHelper {
    const val PREF_LOCALE = "pref_app_locale_language"
    private const val DEFAULT_CODE = "default"

    @JvmStatic
    fun getDefaultLocaleIndex(prefs: SharedPreferences, resources: Resources): Int {
        val codes = resources.getStringArray(R.array.settings_languages_codes)
        return prefs.getString(PREF_LOCALE, "0")?.toIntOrNull()?.takeIf { it in codes.indices } ?: 0
    }

    /** The locale picked at [index], or null for the device's language. */
    @JvmStatic
    fun localeFromLanguageSelector(context: Context, index: Int): Locale? =
        context.resources.getStringArray(R.array.settings_languages_codes).getOrNull(index)
            ?.takeIf { it != DEFAULT_CODE }
            ?.let { Locale(it) }

    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return localeFromLanguageSelector(context, getDefaultLocaleIndex(prefs, context.resources))
            ?: context.resources.configuration.locales[0]
    }

    /** The configuration of [context] with the picked language, for the activity to apply. */
    @JvmStatic
    fun getNewConfig(context: Context): Configuration {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return Configuration(context.resources.configuration).apply {
            localeFromLanguageSelector(context, getDefaultLocaleIndex(prefs, context.resources))?.let { setLocale(it) }
        }
    }

    /** [date] in [format]; if that format fails, in its pattern with the [fallback] locale. */
    @JvmStatic
    fun attemptFormat(date: Date, format: SimpleDateFormat, fallback: Locale): String =
        try {
            format.format(date)
        } catch (e: IllegalArgumentException) {
            SimpleDateFormat(format.toPattern(), fallback).format(date)
        }

    @JvmStatic
    fun attemptFormat(timeInMillis: Long, format: SimpleDateFormat, fallback: Locale): String =
        attemptFormat(Date(timeInMillis), format, fallback)

    /** As above, for a network's numeric id. */
    @JvmStatic
    fun formatLinkWithNetworkIdAndLang(linkRes: Int, networkId: Int, resources: Resources, prefs: SharedPreferences): String =
        formatLinkWithNetworkIdAndLang(linkRes, networkId.toString(), resources, prefs)

    /** The link of [linkRes], filled with the network id and the language in use; a relative one is on the server of the server setting. */
    @JvmStatic
    fun formatLinkWithNetworkIdAndLang(linkRes: Int, networkId: String?, resources: Resources, prefs: SharedPreferences): String {
        val code = resources.getStringArray(R.array.settings_languages_codes)
            .getOrNull(getDefaultLocaleIndex(prefs, resources))
            ?.takeIf { it != DEFAULT_CODE }
            ?: resources.configuration.locales[0].language
        return URI(prefs.getStoredServerAddress(resources)).resolve(resources.getString(linkRes).format(networkId, code)).toString()
    }
}
