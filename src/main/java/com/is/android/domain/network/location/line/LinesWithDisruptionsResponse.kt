package com.`is`.android.domain.network.location.line

/** Lines as the schedules list them, each with the ids of its current disruptions. */
data class LinesWithDisruptionsResponse(val lines: List<Line>? = null)
