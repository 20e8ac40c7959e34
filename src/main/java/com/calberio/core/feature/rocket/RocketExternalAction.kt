package com.calberio.core.feature.rocket

/** What the screen that hosts the rocket hub lets the hub's features do with it. */
interface RocketExternalAction {
    /** Closes the rocket hub. */
    fun closeRocket()
}
