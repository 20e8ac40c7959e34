package com.calberio.feature.transport.networkplans.domain

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.repository.core.data.transport.networkplans.NetworkPlanRepository
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The maps of a source, as the rows of its list. */
interface GetPlansBySourceUseCase {
    fun stream(source: PlanInfo.Source): Flow<Result<List<NetworkPlan>>>
}

/** The maps of a source, one row a category, or the maps themselves when there is one category. */
class DefaultGetPlansBySourceUseCase(private val repository: NetworkPlanRepository) : GetPlansBySourceUseCase {

    override fun stream(source: PlanInfo.Source): Flow<Result<List<NetworkPlan>>> = flow {
        repository.plans.stream(StoreRequest.cached(Unit, refresh = false))
            .collect(DefaultGetPlansBySourceUseCaseStreamCollector(this, this@DefaultGetPlansBySourceUseCase, source))
    }

    /** The categories of [source] that have maps. */
    fun performFilter(plans: List<PlanInfo>, source: PlanInfo.Source): List<PlanInfo> =
        plans.filter { it.source == source && it.plans.isNotEmpty() }
}
