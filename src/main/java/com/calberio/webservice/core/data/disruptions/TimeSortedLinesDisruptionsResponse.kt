/*
 * Top-level time-sorted disruptions payload: a timestamp string, per-line entries and an optional
 * list of disruptions.
 */
package com.calberio.webservice.core.data.disruptions

import com.calberio.webservice.core.data.DisruptionResponse

data class TimeSortedLinesDisruptionsResponse(
    val timestamp: String,
    val lines: List<TimeSortedLineResponse>,
    val disruptions: List<DisruptionResponse>?,
)
