package com.calberio.route.domain.subscriptions

import com.calberio.core.utilities.option.Option
import com.calberio.feature.interop.route.subscriptions.FetchTransitPasses
import com.calberio.model.route.transitpass.TransitPassSet
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The category of transit passes named [name] at [level], from the passes the network offers; none when no category matches. */
class FetchSublevelTransitPasses(private val fetchTransitPasses: FetchTransitPasses) {

    operator fun invoke(name: String, level: Int): Flow<StoreResponse<Option<TransitPassSet>>> = flow {
        fetchTransitPasses().collect(FetchSublevelTransitPassesCollector(this, this@FetchSublevelTransitPasses, name, level))
    }

    /** The first category in [set]'s tree, itself included, named [name] at [level]. */
    fun search(name: String, level: Int, set: TransitPassSet): TransitPassSet? =
        if (set.name == name && set.level == level) set
        else set.categories.firstNotNullOfOrNull { search(name, level, it) }
}
