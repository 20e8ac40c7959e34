/*
 * Pairs one line response with its current disruption responses before they are mapped to the
 * domain model.
 */
package com.calberio.webservice.core.data.disruptions

import com.calberio.webservice.core.data.DisruptionResponse
import com.calberio.webservice.core.data.LineResponse

data class TimeSortedLineResponse(
    val line: LineResponse,
    val currentDisruptions: List<DisruptionResponse>,
)
