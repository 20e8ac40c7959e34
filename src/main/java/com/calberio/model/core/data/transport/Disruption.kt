package com.calberio.model.core.data.transport

/** A traffic disruption on some lines; its message comes in [messageSegments]. */
data class Disruption(
    val id: String,
    val operatorId: String,
    val title: String,
    val category: String?,
    val criticity: String?,
    val issueDate: String,
    val updateDate: String,
    val startValidity: String,
    val endValidity: String? = null,
    val lines: List<Line> = emptyList(),
    val messageSegments: List<String> = emptyList(),
    val url: String? = null,
)

/** The id of a disruption that a line links to. */
data class DisruptionLinkId(val id: String)

/** Future disruptions grouped under a label (a period). */
data class DisruptionGroup(
    val label: String,
    val linkIds: List<DisruptionLinkId>,
)

/** A line's disruptions in short: the current ones, the future ones, and their worst criticity. */
data class DisruptionRecap(
    val category: String?,
    val criticity: String?,
    val currents: List<DisruptionLinkId> = emptyList(),
    val futures: List<DisruptionLinkId> = emptyList(),
    val groupedFutures: List<DisruptionGroup> = emptyList(),
)

/** Lines with the disruptions that they link to. */
data class LineDisruptionInfo(
    val lines: List<Line>,
    val disruptions: List<Disruption>,
)
