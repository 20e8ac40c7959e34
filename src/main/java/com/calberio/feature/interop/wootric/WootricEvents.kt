package com.calberio.feature.interop.wootric

/** The moments at which a survey may be offered. */
enum class WootricEvents {
    SETTINGS,
    SEE_ROADMAP,
}
