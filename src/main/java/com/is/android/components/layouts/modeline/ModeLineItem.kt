package com.`is`.android.components.layouts.modeline

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.domain.network.location.line.Line

/** One entry of a [ModesLinesFlowLayout]: a line's badge, or else its mode's icon ([label] beside). */
data class ModeLineItem(
    val mode: Modes?,
    val line: Line? = null,
    val label: String? = null
)
