package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.homearoundme.R
import com.calberio.model.core.data.place.Place

/**
 * A row of a stop's line strip: one of its lines, or the marker that more lines follow.
 */
sealed class Transport {

    data class Line(
        val line: com.calberio.model.core.data.transport.Line,
        val stopPoint: Place.StopPoint? = null,
        val directionDisplay: String? = null
    ) : Transport() {
        val id: String get() = line.id
        val number: String get() = line.sName
        val color: String get() = line.color
        val textColor: String? get() = line.textColor
        val imageTimestamp: String? get() = line.imageTimestamp
        val imageName: String? get() = line.imageName

        fun hasDisruption(): Boolean = line.disruptions?.currents?.isNotEmpty() == true

        /** The warning icon of a line with a current disruption, null otherwise. */
        val disruptionIconResId: Int?
            get() = if (hasDisruption()) R.drawable.ic_disruption else null
    }

    class MoreLine : Transport() {
        override fun equals(other: Any?) = other is MoreLine
        override fun hashCode() = 0
    }
}
