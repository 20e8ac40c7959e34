/*
 * Fetches recent places on each handled intent and passes them to the search feature's recent
 * listener, loading the Koin module for its use case in onCreate and unloading it in onDestroy.
 */
package com.calberio.search.domain

import android.app.IntentService
import android.content.Intent
import com.calberio.core.util.Feature
import com.calberio.search.koin.getRecentItemsModule
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class GetRecentItemsIntentService : IntentService(GetRecentItemsIntentService::class.java.simpleName) {

    /**
     * Being lazy, reading this loads the module at most once per service instance.
     */
    private val loadFeatures: Unit by lazy { loadKoinModules(getRecentItemsModule()) }

    internal val items: GetRecentItemsLocalUseCase by inject()

    override fun onCreate() {
        super.onCreate()
        injectFeatures()
    }

    /**
     * Blocking is done on the IntentService worker thread, and no fetch happens when no listener
     * is registered.
     */
    override fun onHandleIntent(intent: Intent?) = runBlocking {
        val listener = Feature.Search.recentListener ?: return@runBlocking
        listener.onRecentItemsFetched(items.invoke())
    }

    private fun injectFeatures() {
        loadFeatures
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(getRecentItemsModule())
    }
}
