package com.`is`.android.data.launchnews.datasource

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.`is`.android.ISApp
import com.`is`.android.data.launchnews.model.LaunchNews

/** The launch news already shown, kept by id in the default preferences. */
object LaunchNewsManager {
    private const val PREF_SHOWN_LAUNCH_NEWS = "shown_launch_news_ids"

    private fun preferences(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    private fun shownIds(context: Context): Set<String> =
        preferences(context).getStringSet(PREF_SHOWN_LAUNCH_NEWS, null) ?: emptySet()

    /** Records [launchNews] as shown, so it is not shown again. */
    @JvmStatic
    fun insert(launchNews: LaunchNews, context: Context = ISApp.appContext) {
        preferences(context).edit { putStringSet(PREF_SHOWN_LAUNCH_NEWS, shownIds(context) + launchNews.id) }
    }

    @JvmStatic
    fun wasShown(launchNews: LaunchNews, context: Context = ISApp.appContext): Boolean =
        launchNews.id in shownIds(context)
}
