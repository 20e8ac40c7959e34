package com.calberio.repository.core.data.transport.networkplans

import com.calberio.model.core.data.plans.PlanInfo

/** The network's maps of one source ([key]: SCHEMATIC, LOCAL, REGIONAL), by category. */
data class NetworkMapsResponse(val key: String?, val items: List<NetworkMapCategoryResponse>)

data class NetworkMapCategoryResponse(val label: String, val maps: List<NetworkMapResponse>?) {
    fun toPlanInfo(source: PlanInfo.Source) = PlanInfo(label, source, maps.orEmpty().map { PlanInfo.Plan(it.label, it.url, it.sizeInMb) })
}

data class NetworkMapResponse(val label: String, val url: String, val sizeInMb: Double?)
