/*
 * Reads the map categories once, from the cache or else the server, and keeps those whose source
 * and label both match. Their maps are flattened into one PlanItem row each. An error result
 * passes through unchanged, and no match gives a single NoResult row.
 */
package com.calberio.feature.transport.networkplans.domain

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrElse
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanRepository
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The maps of one category (by its [name]) of a source, one row a map. */
class GetPlansBySourceAndNameUseCase(private val repository: NetworkPlanRepository) {

    fun stream(source: PlanInfo.Source, name: String): Flow<Result<List<NetworkPlan>>> = flow {
        // The store's get returns the cached value when there is one and fetches otherwise, so the
        // flow emits once per collection.
        val plans = repository.plans.get(Unit)
        emit(
            if (plans is Result.Error) plans
            else Result.Success(
                plans.getOrElse { emptyList() }.filter { it.source == source && it.label == name }
                    .flatMap { it.plans }.map { NetworkPlan.PlanItem(it) }
                    .ifEmpty { listOf(NetworkPlan.NoResult) }
            )
        )
    }
}
