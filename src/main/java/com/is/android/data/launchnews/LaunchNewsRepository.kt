package com.`is`.android.data.launchnews

import android.content.Context
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.`is`.android.data.launchnews.datasource.LaunchNewsManager
import com.`is`.android.data.launchnews.model.LaunchNews
import com.`is`.android.data.remote.InstantCoreService

/**
 * The network's launch news, from the server: the first one not yet shown is the one to show.
 */
class LaunchNewsRepository(
    private val context: Context,
    private val service: InstantCoreService,
    private val networkManager: AppNetworkManager
) {
    /** The news to show, once [hasNewsImage] has found one. */
    var news: LaunchNews? = null
        private set

    /** The picture of a news to show, or null when there is none (or the server has none). */
    suspend fun hasNewsImage(): String? {
        news = try {
            service.getLaunchNews(networkManager.getId()).takeIf { it.isSuccessful }?.body()
                ?.firstOrNull { !it.picture.isNullOrEmpty() && !LaunchNewsManager.wasShown(it, context) }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
        return news?.picture
    }
}
