/*
 * Asks the server for every map category, skipping the cache, and emits one GroupItem row for each
 * category that has at least one map. Sources are not filtered. An error passes through as is, and
 * a list with no non-empty category becomes a lone NoResult row.
 */
package com.calberio.feature.transport.networkplans.domain

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrElse
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanRepository
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Every map category of the network, asked of the server afresh, one row a category. */
class GetPlansFromNetworkUseCase(private val repository: NetworkPlanRepository) {

    operator fun invoke(): Flow<Result<List<NetworkPlan>>> = flow {
        // The store's fresh goes to the fetcher rather than the cached value, and the answer
        // updates the cache.
        val plans = repository.plans.fresh(Unit)
        emit(
            if (plans is Result.Error) plans
            else Result.Success(plans.getOrElse { emptyList() }.filter { it.plans.isNotEmpty() }.map { it.toGroupItem() }
                .ifEmpty { listOf(NetworkPlan.NoResult) })
        )
    }
}
