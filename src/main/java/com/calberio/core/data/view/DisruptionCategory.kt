package com.calberio.core.data.view

/** What a disruption is about, as the server names it. */
enum class DisruptionCategory {
    NONE,
    INFO,
    WORK,
    TRAFFIC
}
