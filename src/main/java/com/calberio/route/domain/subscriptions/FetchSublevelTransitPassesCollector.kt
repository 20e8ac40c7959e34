/*
 * Sits between a store flow of full pass data and a downstream collector. It narrows each Data
 * response to the set matching parentName and parentLevel, wrapped in an Option. The response
 * origin is kept. Other responses are forwarded through a cast.
 */
package com.calberio.route.domain.subscriptions

import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.none
import com.calberio.core.utilities.option.some
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrNull
import com.calberio.model.route.transitpass.TransitPassSet
import com.calberio.model.route.transitpass.TransitPasses
import kotlinx.coroutines.flow.FlowCollector

class FetchSublevelTransitPassesCollector(
    private val downstream: FlowCollector<StoreResponse<Option<TransitPassSet>>>,
    private val passes: FetchSublevelTransitPasses,
    private val parentName: String,
    private val parentLevel: Int
) : FlowCollector<StoreResponse<Result<TransitPasses>>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: StoreResponse<Result<TransitPasses>>) {
        downstream.emit(
            when (value) {
                is StoreResponse.Data -> {
                    // A failed Result, or no match in either tree, becomes none(). MSP is searched
                    // whenever public transit is null or its search returns null.
                    val subset = value.value.getOrNull()?.let {
                        it.publicTransit?.let { pt -> passes.search(parentName, parentLevel, pt) }
                            ?: it.msp?.let { msp -> passes.search(parentName, parentLevel, msp) }
                    }?.let { some(it) } ?: none()

                    // Keeping the origin lets downstream consumers still tell cached data from
                    // fetched data.
                    StoreResponse.Data(subset, origin = value.origin)
                }
                // Non-data responses carry no value, so they pass through unchanged
                else -> value as StoreResponse<Option<TransitPassSet>>
            }
        )
    }
}
