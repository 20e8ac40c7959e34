/*
 * Wraps a Poi, a Modes value or a Step in one sealed type; printing and innerEquals defer to the
 * wrapped value.
 */
package com.calberio.model.core.data.transport

sealed class Transport {
    data class Poi(val poi: com.calberio.model.core.data.transport.Poi) : Transport()
    data class Mode(val mode: Modes) : Transport()
    data class Step(val step: com.calberio.model.core.data.transport.Step) : Transport()

    /**
     * Compares against a raw Poi, Modes or Step, not against another wrapper.
     */
    fun innerEquals(other: Any?): Boolean = when (this) {
        is Mode -> other is Modes && this.mode == other
        is Poi -> other is com.calberio.model.core.data.transport.Poi && this.poi == other
        is Step -> other is com.calberio.model.core.data.transport.Step && this.step == other
    }

    override fun toString(): String = when (this) {
        is Poi -> this.poi.toString()
        is Mode -> this.mode.toString()
        is Step -> this.step.toString()
    }

    companion object {

        @JvmStatic
        fun from(type: String): Transport {
            // Poi is tried before Step and Step before Modes; if fromEnumNullable also yields
            // null, the !! throws instead of returning.
            return com.calberio.model.core.data.transport.Poi.from(type)?.let { Poi(it) }
                ?: com.calberio.model.core.data.transport.Step.from(type)?.let { Step(it) }
                ?: Mode(Modes.fromEnumNullable(type)!!)
        }
    }
}
