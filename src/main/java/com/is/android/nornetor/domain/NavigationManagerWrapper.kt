package com.`is`.android.nornetor.domain

import com.calberio.location.model.Location
import com.calberio.maps.SphericalUtil
import com.calberio.maps.model.LatLng
import com.`is`.android.nornetor.data.itinerary.ItineraryRepository
import fr.nornetor.core.itinerary.Itinerary

/**
 * Leads the rider along the bike itinerary last found by [repository]: each position is matched to
 * the itinerary's path and reported to the listeners as progress, as off track, or as the arrival.
 */
class NavigationManagerWrapper(private val repository: ItineraryRepository) {

    private val lifecycleListeners = mutableSetOf<NavigationLifecycleListener>()
    private val progressListeners = mutableSetOf<NavigationProgressListener>()

    private var navigated: Itinerary? = null
    private var inBackground = false

    var navigationDeepLink: NavigationDeepLink? = null
        private set

    var currentNavigationProgress: BikeNavigationProgress? = null
        private set

    /** The bike path of the guided itinerary, or of the last one found when none is guided. */
    val itineraryPoints: MutableList<Pair<Double, Double>>?
        get() = (navigated ?: repository.currentItinerary)?.path()?.mapTo(mutableListOf()) { it.latitude to it.longitude }

    fun init(lifecycleListener: NavigationLifecycleListener, progressListener: NavigationProgressListener) {
        lifecycleListeners.add(lifecycleListener)
        progressListeners.add(progressListener)
    }

    fun clearListeners(lifecycleListener: NavigationLifecycleListener, progressListener: NavigationProgressListener) {
        lifecycleListeners.remove(lifecycleListener)
        progressListeners.remove(progressListener)
    }

    /** Progress keeps being computed in the background; the last one is told on return. */
    fun onSentToBackground() {
        inBackground = true
    }

    fun onBroughtToForeground() {
        inBackground = false
        currentNavigationProgress?.let { progress -> progressListeners.toList().forEach { it.onNavigationProgressChanged(progress) } }
    }

    fun start(navigationDeepLink: NavigationDeepLink) {
        val itinerary = repository.currentItinerary ?: return
        this.navigationDeepLink = navigationDeepLink
        navigated = itinerary
        currentNavigationProgress = null
        lifecycleListeners.toList().forEach { it.onNavigationStarted(itinerary.id) }
    }

    fun stop() {
        navigated ?: return
        navigated = null
        navigationDeepLink = null
        currentNavigationProgress = null
        lifecycleListeners.toList().forEach { it.onNavigationStopped() }
    }

    /** Whether a guidance runs on an itinerary from [from] to [to]. */
    fun isInProgress(from: LatLng, to: LatLng): Boolean {
        val itinerary = navigated ?: return false
        return itinerary.departure.latitude == from.latitude && itinerary.departure.longitude == from.longitude &&
            itinerary.arrival.latitude == to.latitude && itinerary.arrival.longitude == to.longitude
    }

    /** Whether the rider is being led along the bike path (guided and on track). */
    fun isInBikeSection(): Boolean = navigated != null && currentNavigationProgress != null

    fun updateLocation(location: Location) {
        val itinerary = navigated ?: return
        val path = itinerary.path().map { LatLng(it.latitude, it.longitude) }
        if (path.isEmpty()) return
        val position = location.toLatLng()
        // The closest point of the path: on one of its segments, or its only point.
        val (segment, closest) = if (path.size == 1) 0 to path[0] else
            path.indices.drop(1).map { it to project(position, path[it - 1], path[it]) }
                .minByOrNull { SphericalUtil.computeDistanceBetween(position, it.second) }!!
        if (SphericalUtil.computeDistanceBetween(position, closest) > OFF_TRACK_METERS) {
            currentNavigationProgress = null
            progressListeners.toList().forEach { it.onNavigationOffTrack() }
            return
        }
        if (SphericalUtil.computeDistanceBetween(position, path.last()) <= ARRIVED_METERS) {
            navigated = null
            currentNavigationProgress = null
            lifecycleListeners.toList().forEach { it.onNavigationReachedDestination(itinerary.id) }
            return
        }
        val remaining = length(listOf(closest) + path.drop(segment.coerceAtLeast(1)))
        val progress = BikeNavigationProgress(itinerary.id, (length(path) - remaining).coerceAtLeast(0.0), remaining)
        currentNavigationProgress = progress
        if (!inBackground) progressListeners.toList().forEach { it.onNavigationProgressChanged(progress) }
    }

    /** The point of the segment [a]-[b] closest to [p], on a plane that is flat at this scale. */
    private fun project(p: LatLng, a: LatLng, b: LatLng): LatLng {
        val scale = Math.cos(Math.toRadians(a.latitude))
        val dx = (b.longitude - a.longitude) * scale
        val dy = b.latitude - a.latitude
        val lengthSquared = dx * dx + dy * dy
        if (lengthSquared == 0.0) return a
        val t = (((p.longitude - a.longitude) * scale * dx + (p.latitude - a.latitude) * dy) / lengthSquared).coerceIn(0.0, 1.0)
        return LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude))
    }

    private fun Itinerary.path() = sections.filter { it.isBike }.flatMap { it.geometry.orEmpty() }

    private fun length(path: List<LatLng>) = path.zipWithNext { a, b -> SphericalUtil.computeDistanceBetween(a, b) }.sum()

    private companion object {
        const val OFF_TRACK_METERS = 50.0
        const val ARRIVED_METERS = 20.0
    }
}
