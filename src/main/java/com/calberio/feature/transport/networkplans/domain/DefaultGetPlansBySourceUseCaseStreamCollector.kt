/*
 * Turns each store response for plans into a list of NetworkPlan items and passes it to a
 * downstream collector. It uses the use case's filter for the given source. Loading produces an
 * empty list, and an error or no new data produces a single NoResult. For data, the plans are
 * filtered and then wrapped as group items. A lone group is expanded into its plans.
 */
package com.calberio.feature.transport.networkplans.domain

import com.dropbox.android.external.store4.StoreResponse
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrElse
import com.calberio.model.core.data.plans.PlanInfo

import kotlinx.coroutines.flow.FlowCollector

class DefaultGetPlansBySourceUseCaseStreamCollector(
    private val collector: FlowCollector<Result<List<NetworkPlan>>>,
    private val useCase: DefaultGetPlansBySourceUseCase,
    private val source: PlanInfo.Source,
) : FlowCollector<StoreResponse<Result<List<PlanInfo>>>> {

    override suspend fun emit(value: StoreResponse<Result<List<PlanInfo>>>) {
        // Every response branch yields a Result, so the downstream collector always receives a
        // value, even on failure.
        val plansResult: Result<List<NetworkPlan>> = when (value) {
            is StoreResponse.Loading -> Result.Success(emptyList())
            is StoreResponse.Error,
            is StoreResponse.NoNewData,
            -> Result.Success(listOf(NetworkPlan.NoResult))

            is StoreResponse.Data -> {
                val dataResult = value.value

                // An error result skips filtering and mapping and is passed through unchanged.
                val filteredResult = if (dataResult !is Result.Error) {
                    Result.Success(useCase.performFilter((dataResult as Result.Success).data, source))
                } else dataResult

                val groupedResult: Result<List<NetworkPlan.GroupItem>> = if (filteredResult !is Result.Error) {
                    Result.Success((filteredResult as Result.Success).data.map { it.toGroupItem() })
                } else filteredResult

                // A single group is shown directly as its plans
                if (groupedResult.getOrElse { emptyList() }.size == 1 && groupedResult !is Result.Error) {
                    // Example: one group with three maps gives three PlanItems. Two groups stay as
                    // two GroupItems, and an empty list stays empty.
                    Result.Success((groupedResult as Result.Success).data.first().maps.map { map -> NetworkPlan.PlanItem(map) })
                } else groupedResult
            }
        }

        // This emit runs in the same coroutine as the upstream emission.
        collector.emit(plansResult)
    }
}
