/*
 * Pairs one transport line with the list of disruptions currently attached to it.
 */
package com.calberio.model.core.data.disruptions

import com.calberio.model.core.data.transport.Disruption
import com.calberio.model.core.data.transport.Line

data class TimeSortedLineDisruption(
    val line: Line,
    val currentDisruptions: List<Disruption>
)
