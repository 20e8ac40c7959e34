package com.calberio.model.core.data.transport

/** A kind of journey step that is no transport mode. */
enum class Step(val step: String) {
    WAIT("WAIT"),
    VIA("VIA");

    companion object {
        fun from(type: String): Step? = values().firstOrNull { it.step == type }
    }
}
