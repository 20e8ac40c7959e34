/*
 * Extension functions on NavigationFragment that start a route between two places, filling in a
 * missing start point from the device's last position or from a search screen. goTo and goFrom
 * launch on the main dispatcher taken from Koin, check the Route feature, then call
 * Route.startRoute. goTo uses getUserLocation when no start is given. launchSearch asks Search for
 * both points and passes them to goTo.
 */
package com.`is`.android.domain

import android.widget.Toast
import com.calberio.core.util.Feature.Route
import com.calberio.core.util.Feature.Search
import com.calberio.core.util.Feature.Search.SearchMode.ORIGIN
import com.calberio.core.util.hasFeature
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Poi
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.ncapdevi.fragnav.NavigationFragment
import com.`is`.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

fun NavigationFragment.goTo(from: Poi? = null, to: Poi) {
    CoroutineScope(
        getKoin().get<CoroutinesDispatcherProvider>().main
    ).launch {
        // The != true check treats a null context the same as a missing feature; without a
        // context, no toast is shown and nothing else happens.
        if (context?.hasFeature(Route) != true) {
            Toast.makeText(
                context ?: return@launch,
                "App missing search feature",
                Toast.LENGTH_SHORT
            ).show()
            return@launch
        }
        // An explicit start wins; otherwise a null from getUserLocation ends the coroutine without
        // starting a route.
        val start = from ?: getUserLocation(to) ?: return@launch
        Route.startRoute(this@goTo, start, to)
    }
}

fun NavigationFragment.goFrom(from: Poi) {
    CoroutineScope(
        getKoin().get<CoroutinesDispatcherProvider>().main
    ).launch {
        if (context?.hasFeature(Route) != true) {
            Toast.makeText(
                context ?: return@launch,
                "App missing search feature",
                Toast.LENGTH_SHORT
            ).show()
            return@launch
        }
        // The destination comes from a search screen; activity!! throws if the fragment is
        // detached.
        Route.startRoute(this@goFrom, from, Search.getPoi(activity!!))
    }
}

suspend fun NavigationFragment.getUserLocation(to: Poi): Poi? {
    val userLocation: LatLng? = getKoin().get<FusedLocationClient>().lastPositionInBounds
    if (userLocation != null) {
        // A known position becomes a Poi with the fixed id MY_POSITION and a localized name.
        return Poi(id = "MY_POSITION",
            name = getString(R.string.mypos),
            latLng = userLocation)
    }
    if (context?.hasFeature(Search) != true) {
        context?.let {
            Toast.makeText(it,
                R.string.error_generic,
                Toast.LENGTH_SHORT).show()
        }
        return null
    }
    return Search.getPoi(activity!!, ORIGIN, to)
}

fun NavigationFragment.launchSearch() = CoroutineScope(Dispatchers.Main).launch {
    val userLocation: LatLng? =
        if (resources.getBoolean(R.bool.use_current_location_for_search))
            getKoin().get<FusedLocationClient>().lastPositionInBounds
        else null
    val (origin, destination) = Search.getFromToPoi(requireActivity(), userLocation)
    // With a known position, origin is dropped so goTo rebuilds the start from getUserLocation.
    goTo(if (userLocation == null) origin else null, destination)
}
