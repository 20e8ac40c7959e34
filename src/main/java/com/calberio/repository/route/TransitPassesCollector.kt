/*
 * Wraps each emitted TransitPasses in a Result and passes it downstream. The Result is a success
 * once the repository's local source reports that the passes were initialized from remote, and
 * otherwise an error carrying NoDataException.
 */
package com.calberio.repository.route

import com.calberio.core.utilities.result.Result
import com.calberio.model.route.transitpass.TransitPasses
import com.calberio.sdk.data.commons.NoDataException
import kotlinx.coroutines.flow.FlowCollector

class TransitPassesCollector(
    private val collector: FlowCollector<in Result<TransitPasses>>,
    private val repository: DefaultTransitPassRepository
) : FlowCollector<TransitPasses> {
    override suspend fun emit(value: TransitPasses) {
        // Any value other than true, null included, takes the error branch.
        when (repository.local.passesInitializedFromRemote) {
            true -> Result.success(value)
            else -> Result.Error(NoDataException())
        }.also {
            collector.emit(it)
        }
    }
}
