package com.`is`.android.nornetor.domain

/** Told when a bike guidance starts, stops, pauses, resumes or reaches a point. */
interface NavigationLifecycleListener {
    fun onNavigationStarted(journeyId: String)
    fun onNavigationStopped()
    fun onNavigationPaused()
    fun onNavigationResumed()
    fun onNavigationReachedWaypoint(pointId: String)
    fun onNavigationReachedDestination(journeyId: String)
}
