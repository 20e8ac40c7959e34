package com.`is`.android.nornetor.domain

/** Told of each new position along a running bike guidance, or that the rider left its path. */
interface NavigationProgressListener {
    fun onNavigationProgressChanged(navigationProgress: BikeNavigationProgress)
    fun onNavigationOffTrack()
}
