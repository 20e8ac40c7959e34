/*
 * Returns the network's contacts that match the language chosen in the app settings. The chosen
 * selector index is read from the default shared preferences and turned into a locale by
 * LocaleHelper. Contacts whose lang equals that locale's language, ignoring case, are kept in
 * ascending order. When none match, contacts with an empty lang are returned instead.
 */
package com.`is`.android.views.menu.domain

import android.content.Context
import androidx.preference.PreferenceManager
import com.calberio.core.util.configuration.LocaleHelper
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import java.util.Locale

class GetContactsUseCase(
    private val networkManager: AppNetworkManager
) {
    operator fun invoke(context: Context): List<AppNetwork.Contact> {
        Timber.i("Fetching all contacts and filter them with current lang")
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The index is stored as a string; a missing preference yields "0", and a null or
        // non-numeric value is caught and also gives 0, e.g. "2" gives 2 and "abc" gives 0.
        val index = kotlin.runCatching { prefs.getString("pref_app_locale_language", "0")!!.toInt() }.getOrDefault(0)
        val localeSettings = LocaleHelper.localeFromLanguageSelector(context, index)
        val allContacts = networkManager.network.contacts.sortedBy { it.order }
        // With a null locale the comparison is against "", so only contacts with an empty lang can
        // match.
        val filter = localeSettings.let { locale ->
            allContacts.filter { contact ->
                contact.lang.lowercase(Locale.getDefault()) ==
                        (locale?.language?.lowercase(Locale.getDefault()) ?: "")
            }
        }

        // This fallback reads the unsorted contact list and runs only when the filtered list is
        // empty, because ifEmpty calls it lazily.
        val noLocOrLocaleNotAvailable: () -> List<AppNetwork.Contact> = {
            networkManager.network.contacts.filter {
                it.lang == ""
            }
        }
        return filter.ifEmpty(noLocOrLocaleNotAvailable)
    }
}
