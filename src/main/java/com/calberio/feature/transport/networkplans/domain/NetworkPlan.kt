package com.calberio.feature.transport.networkplans.domain

import com.calberio.model.core.data.plans.PlanInfo

/** A row of a plans list: a category of maps, one map, or the word that there is none. */
sealed class NetworkPlan {
    object NoResult : NetworkPlan()

    data class GroupItem(val label: String, val maps: List<PlanInfo.Plan>) : NetworkPlan()

    data class PlanItem(val plan: PlanInfo.Plan, val isDownloading: Boolean = false) : NetworkPlan()
}

fun PlanInfo.toGroupItem(): NetworkPlan.GroupItem = NetworkPlan.GroupItem(label, plans)
