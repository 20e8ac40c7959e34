package com.calberio.model.core.data.transport

/** A place kind that a journey step can stand at, beside the transport modes. */
enum class Poi(val poi: String) {
    KICKSCOOTERSTATION("KICKSCOOTERSTATION");

    companion object {
        fun from(type: String): Poi? = values().firstOrNull { it.poi == type }
    }
}
