package com.calberio.core.data.view

/** How much a disruption weighs on the service, as the server names it. */
enum class DisruptionCriticity {
    MINOR,
    MEDIUM,
    CRITICAL
}
