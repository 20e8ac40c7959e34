package com.`is`.android.views.guiding.model

/** Where a step-by-step guidance stands. */
enum class NavigationStatus {
    /** The journey has no guidance. */
    UNAVAILABLE,
    /** A guidance is ready to start. */
    READY,
    STARTED,
    IN_PROGRESS,
    PAUSED,
    /** The user left the guided route. */
    OFF_TRACK,
    STOPPED,
    FINISHED
}
