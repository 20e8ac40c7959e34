/*
 * Background service that deletes one recent search item by the id in its intent and hands the
 * result to the search feature's recent-item listener, if one is registered. onCreate loads the
 * SEARCHES features once through the lazy property before any intent is handled.
 */
package com.calberio.search.domain

import android.app.IntentService
import android.content.Intent
import com.calberio.core.util.Feature
import com.calberio.core.utilities.result.Result
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

class RemoveRecentItemIntentService : IntentService("RemoveRecentItemIntentService") {

    private val loadFeatures: Unit by lazy { loadFeatures(ProjectType.SEARCHES) }
    internal val deleteRecentItem: DeleteSearchItemByIdLocalUseCase by inject()

    private fun injectFeatures() {
        loadFeatures
    }

    override fun onCreate() {
        super.onCreate()
        injectFeatures()
    }

    /**
     * If the intent or the id extra is missing, nothing is deleted and the listener gets an Error
     * instead. runBlocking holds the service's worker thread until the delete finishes.
     */
    override fun onHandleIntent(intent: Intent?) {
        runBlocking {
            Feature.Search.recentListener?.onRecentItemDeleted(
                intent?.getStringExtra("intent-search-place-id")?.let {
                    deleteRecentItem(it)
                } ?: Result.Error(NullPointerException("No INTENT_SEARCH_PLACE_DATABASE_ID String given"))
            )
        }
    }
}
