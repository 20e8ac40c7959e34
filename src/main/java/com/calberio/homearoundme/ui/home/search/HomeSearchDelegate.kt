/*
 * Abstract base that a home screen fragment hands its search bar to: subclasses supply the views,
 * layout states and animations, while this class routes mode changes, locate-me taps and search
 * launches. updateState picks one subclass hook from the new HomeMode. launchSearch runs a search
 * in the fragment's lifecycle scope and then either navigates (START) or shows the chosen Poi and
 * moves the map to it. The HomeViewModel's current mode and the location permission holder are
 * shared state; a refused permission sets the holder's usability event to false.
 * setHomeSearchViewConstraints gives subclasses one animated way to rewrite their constraint
 * layout.
 */
package com.calberio.homearoundme.ui.home.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.util.location.PermissionBehavior
import com.calberio.core.util.location.RegisterLocationPermission
import com.calberio.core.util.location.RequestLocation
import com.calberio.core.util.location.checkLocationPermission
import com.calberio.homearoundme.R
import com.calberio.homearoundme.databinding.HomeFragmentBinding
import com.calberio.homearoundme.ui.home.HomeMapViewModel
import com.calberio.homearoundme.ui.home.HomeViewModel
import com.calberio.homearoundme.ui.home.HomeViewModel.HomeMode
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Poi
import com.calberio.core.util.goTo
import com.calberio.sdk.result.Event
import com.calberio.sdktagmanager.TrackBuilder
import com.calberio.sdktagmanager.events.Events
import com.ncapdevi.fragnav.NavigationFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class HomeSearchDelegate(
    private val homeFragment: NavigationFragment,
    private val locationPermission: RegisterLocationPermission,
    private val viewModel: HomeViewModel
) {
    var searchExpanded = false

    /**
     * Read once on first access and cached; if the fragment has no context then, it stays false
     * for this delegate's life.
     */
    val hasSearchFeature by lazy {
        homeFragment.context?.hasFeature(Feature.Search) ?: false
    }

    var searchTitleText: String? = null

    /** The search bar tapped, told as an around-me action like the map's user position. */
    private val searchClickedTrackAction: TrackBuilder.() -> Unit = {
        mixpanel(Events.AROUND_ME.value) { put(Events.OPEN_ACTION.value, "search") }
    }

    /** The location refused: it is not usable, as the permission launcher's own refusal tells. */
    private val locateMePermissionAction = { locationPermission.locationUsability.value = Event(false) }

    abstract fun getLayersFab(): FloatingActionButton?
    abstract fun getLocateMe(): FloatingActionButton?
    abstract fun getBack(): FloatingActionButton?
    abstract fun getRootHeight(): Int
    abstract fun getAllowAroundMeSheet(): Boolean
    /**
     * Cached the same way, so a first read before the fragment is attached leaves it at 0.
     */
    val searchTopPaddingDefault: Int by lazy {
        homeFragment.context?.resources?.getDimensionPixelOffset(R.dimen.around_me_search_top_padding) ?: 0
    }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun onViewCreated()
    abstract fun onResume()
    abstract fun onDestroy()
    abstract fun applyInitialConstraints(homeFragmentBinding: HomeFragmentBinding)

    abstract fun updateToStartState()
    abstract fun updateToAroundMeState(oldMode: HomeMode?)
    abstract fun updateToDetailState()
    abstract fun retractInHomeMode(homeDisruptionNotificationRecycler: View)
    abstract fun retractInAroundMeMode(homeDisruptionNotificationRecycler: View)
    abstract fun expandSearch()

    abstract fun setSearchBarStateBackgroundColors(expanded: Boolean)
    open fun onSearchClicked() {
        viewModel.tagManager.track(searchClickedTrackAction)
    }

    /**
     * The base returns null for every state; a subclass may override it to return another Int.
     */
    open fun interceptStateChange(state: Int): Int? = null

    /**
     * The locate call runs only when checkLocationPermission returns true; with no activity the
     * safe call yields null, the comparison is false and nothing happens. The refusal action is
     * handed to the check so that the usability event can be set to false.
     */
    fun onLocateMeClicked() {
        if (homeFragment.activity?.checkLocationPermission(
                RequestLocation(
                    permissionResultLauncher = locationPermission.locationPermissionResultLauncher,
                    settingsLauncher = locationPermission.settingsPermissionResultLauncher,
                    behavior = PermissionBehavior.ASK_PERMISSION
                ),
                locateMePermissionAction
            ) == true
        ) {
            locationPermission.locateUser(homeFragment)
        }
    }

    /**
     * The when covers all three modes with no else branch, so a new HomeMode value will not
     * compile until it gets a branch here.
     */
    fun updateState(oldMode: HomeMode?, newMode: HomeMode) {
        when (newMode) {
            HomeMode.START -> updateToStartState()
            HomeMode.AROUND_ME -> updateToAroundMeState(oldMode)
            HomeMode.AROUND_ME_DETAIL -> updateToDetailState()
        }
    }

    /**
     * Cloning the current layout first means connects only changes the constraints it touches.
     * beginDelayedTransition must run before applyTo so the change animates over 150 ms, and
     * RecyclerView children are excluded from that animation. A null root does nothing and returns
     * null.
     */
    fun setHomeSearchViewConstraints(
        searchRootView: ConstraintLayout?,
        connects: ConstraintSet.() -> Unit
    ): ConstraintLayout? {
        searchRootView?.apply root@{
            val constraints = ConstraintSet().apply {
                clone(this@root)
                connects()
            }
            TransitionManager.beginDelayedTransition(
                this,
                AutoTransition().apply {
                    duration = 150
                    interpolator = DecelerateInterpolator()
                    excludeChildren(RecyclerView::class.java, true)
                }
            )
            constraints.applyTo(this)
        }
        return searchRootView
    }

    /**
     * The Job belongs to the fragment's lifecycleScope, so the whole sequence, delays included, is
     * cancelled when that scope ends; callers can also cancel it.
     */
    fun Activity.launchSearch(mapViewModel: HomeMapViewModel): Job =
        homeFragment.lifecycleScope.launch {
            val poi = when (viewModel.currentMode) {
                HomeMode.START -> {
                    val location =
                        if (resources.getBoolean(R.bool.use_current_location_for_search)) {
                            locationPermission.locationClient.lastPositionInBounds
                        } else { null }
                    // The pair is read as first = origin and second = destination.
                    val poiInfos = Feature.Search.getFromToPoi(this@launchSearch, location)
                    // The searched origin is only used when the current location is not
                    homeFragment.goTo(
                        origin = if (location == null) poiInfos.first else null,
                        destination = poiInfos.second
                    )
                    // START leaves here, so the marker reset and map move below never run for it.
                    return@launch
                }
                HomeMode.AROUND_ME -> {
                        Feature.Search.getPoi(this@launchSearch, Feature.Search.SearchMode.SEARCH_AROUNDME)
                    }
                HomeMode.AROUND_ME_DETAIL -> {
                    Feature.Search.getPoi(this@launchSearch, Feature.Search.SearchMode.SEARCH_AROUNDME)
                }
            }
            // In detail mode the big marker is reset and, after a 250 ms pause, the mode returns
            // to AROUND_ME before the search result is shown.
            if (viewModel.currentMode == HomeMode.AROUND_ME_DETAIL) {
                mapViewModel.resetBigMarker()
                delay(250)
                viewModel.updateCurrentMode(HomeMode.AROUND_ME)
            }
            updateSearchWithPoi(poi)
            // There is a 50 ms gap between updating the search UI and moving the map to the Poi at
            // zoom 16.
            delay(50)
            mapViewModel.moveMapTo(poi.latLng, 16f)
        }

    abstract fun updateSearchWithPoi(poi: Poi)
    abstract fun updateSearchWithLatLng(latLng: LatLng)
    abstract fun showToolbar(showFabs: Boolean = true)
    abstract fun hideToolbar(animateToStartPosition: Boolean = false)
}
