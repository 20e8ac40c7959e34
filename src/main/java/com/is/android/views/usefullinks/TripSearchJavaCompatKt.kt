@file:JvmName("TripSearchJavaCompatKt")

package com.`is`.android.views.trip.search

import android.app.Activity
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.model.core.data.place.Poi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Allow Java callers to launch the Search tool, when the Search feature is available, and get the
 * chosen Poi back through [resultBlock].
 */

@JvmOverloads
fun Activity.launchSearch(
    resultBlock: (Poi?) -> Unit,
    searchMode: Feature.Search.SearchMode = Feature.Search.SearchMode.SEARCH,
): Boolean {
    // false means the Search feature is absent and resultBlock is never called.
    var launched = false
    if (hasFeature(this, Feature.Search)) {
        CoroutineScope(Dispatchers.Main).launch {
            resultBlock(Feature.Search.getPoi(this@launchSearch, searchMode))
        }
        // True once the search is started; the chosen Poi, possibly null, reaches resultBlock
        // later on the main thread.
        launched = true
    }
    return launched
}
