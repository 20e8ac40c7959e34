package com.calberio.model.core.data.disruptions

import com.calberio.model.core.data.transport.Disruption
import java.util.Date

/** The network's disrupted lines as of [timestamp], with all the disruptions. */
data class TimeSortedLinesDisruptions(
    val timestamp: Date,
    val lines: List<TimeSortedLineDisruption>,
    val disruptions: List<Disruption>,
)
