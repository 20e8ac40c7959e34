/*
 * Raw line-disruption payload: an optional main line, the affected lines, and the update and
 * validity dates as strings.
 */
package com.calberio.webservice.core.data.disruptions

import com.calberio.webservice.core.data.LineResponse

data class LineDisruptionResponse(
    val mainLine: LineResponse?,
    val lines: List<LineResponse>,
    val updateDate: String,
    val startValidity: String,
)
