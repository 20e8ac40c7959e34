package com.calberio.repository.searchplace.data

import com.calberio.sdktagmanager.TrackBuilder
import com.calberio.sdktagmanager.tags.BaseTag

/** Tells the BI collector which place ([itemId]) the user picked among a search's results ([resultId]). */
internal fun placeTrackFunction(resultId: String, itemId: String): TrackBuilder.() -> Unit = {
    tags = listOf(BaseTag("search_id", resultId), BaseTag("place_id", itemId))
    bi {}
}
