/*
 * Background service that passes the CheckPlacePoi list from its intent to
 * UpdateLocalPlaceUseCase. It loads the SEARCHES features once in onCreate before handling work.
 */
package com.calberio.search.domain

import android.app.IntentService
import android.content.Intent
import com.calberio.model.core.data.place.CheckPlacePoi
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

class UpdateLocalSearchPlacesService : IntentService("UpdateLocalSearchPlacesService") {

    private val loadFeatures: Unit by lazy { loadFeatures(ProjectType.SEARCHES) }
    internal val updateLocalPlaces: UpdateLocalPlaceUseCase by inject()

    private fun injectFeatures() {
        loadFeatures
    }

    override fun onCreate() {
        super.onCreate()
        injectFeatures()
    }

    /**
     * A null intent or a missing extra becomes an empty list, so nothing is updated.
     */
    override fun onHandleIntent(intent: Intent?) = runBlocking {
        updateLocalPlaces(intent?.getParcelableArrayListExtra<CheckPlacePoi>("intent-search-items") ?: emptyList())
    }
}
