package com.calberio.model.core.data.disruptions

import com.calberio.model.core.data.transport.Line

/** A disruption as seen from a line: the line it is mainly about, and all lines it touches. */
data class LineDisruption(
    val mainLine: Line?,
    val lines: List<Line>,
    val updateDate: String,
    val startValidity: String,
)
