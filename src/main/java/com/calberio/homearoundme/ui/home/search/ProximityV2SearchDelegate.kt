/*
 * Builds the home screen's search bar that sits over the map, links its buttons to the map view
 * model and to navigation, and slides the bar and its three map action buttons in or out as the
 * home mode changes. The delegate is its own LifecycleOwner: onResume moves its registry to
 * resumed and onDestroy to destroyed, and most LiveData observers in registerUI are bound to it,
 * while the loading observer follows the fragment's view lifecycle. onCreateView must run before
 * onViewCreated, because all view work goes through the nullable binding and is skipped while it
 * is null. The mode methods call showToolbar or hideToolbar, which move searchContainer with a
 * ConstraintSet transition and then run animateFabs on the buttons.
 */
package com.calberio.homearoundme.ui.home.search

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calberio.core.util.location.RegisterLocationPermission
import com.calberio.homearoundme.R
import com.calberio.homearoundme.databinding.HomeFragmentBinding
import com.calberio.homearoundme.databinding.ProximityV2SearchBarBinding
import com.calberio.homearoundme.ui.aroundme.v2.AroundMeOptionsFragment
import com.calberio.homearoundme.ui.home.HomeFragment
import com.calberio.homearoundme.ui.home.HomeMapViewModel
import com.calberio.homearoundme.ui.home.HomeViewModel
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Poi
import com.calberio.sdk.tools.AndroidTools
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.gone
import com.`is`.android.sharedextensions.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProximityV2SearchDelegate(
    private val homeFragment: HomeFragment,
    locationPermission: RegisterLocationPermission,
    private val viewModel: HomeViewModel,
    private val mapViewModel: HomeMapViewModel
) : HomeSearchDelegate(homeFragment, locationPermission, viewModel), LifecycleOwner {

    /**
     * Never changes from false; getAllowAroundMeSheet returns it.
     */
    private val allowAroundMeSheet = false
    /**
     * Set when the user opens the search from addressInput; the next currentGeocodedPosition value
     * is skipped once and clears the flag, so the searched text is not overwritten by a
     * reverse-geocoded address.
     */
    private var wasPositionSetThroughSearch = false

    /**
     * True while the compass button is faded in; the bearing observer sets it and animateFabs
     * reads it, so toolbar animations only fade the compass when it should be visible.
     */
    var actionMapCompassShowed = false
    var binding: ProximityV2SearchBarBinding? = null

    /**
     * Starts in INITIALIZED, so observers registered with this delegate get no values until
     * onResume moves it to RESUMED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * None of these buttons exist in this bar, which has its own backButton in the binding.
     */
    override fun getLayersFab(): FloatingActionButton? = null
    override fun getLocateMe(): FloatingActionButton? = null

    override fun getBack(): FloatingActionButton? = null

    override fun getAllowAroundMeSheet() = allowAroundMeSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ProximityV2SearchBarBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated() {
        binding?.run {
            // Top padding is dp2px(16) plus the status bar height, which keeps the field below the
            // status bar.
            searchContainer.updatePadding(top = root.context.dp2px(16) + AndroidTools.statusBarHeight)

            // The three action buttons start transparent; animateFabs fades them in when
            // showToolbar is called with showFabs true.
            actionCenterPosition.alpha = 0f
            actionMapOptions.alpha = 0f
            actionMapCompass.alpha = 0f
            backButton.setOnClickListener {
                homeFragment.onBackPressed()
            }
            addressInput.setOnClickListener {
                // Set before the search opens, so the geocoder update caused by the chosen result
                // is ignored once.
                wasPositionSetThroughSearch = true
                homeFragment.activity?.let { activity ->
                    activity.launchSearch(mapViewModel)
                }
            }
            actionMapCompass.setOnClickListener {
                mapViewModel
                    .map
                    ?.run {
                        // Without a camera target the click does nothing.
                        val location = cameraPosition.target ?: return@run
                        // Keeps the current target and zoom but sets bearing 0, turning the map
                        // back to north; the bearing observer then fades the compass out.
                        CameraUpdateFactory.newLatLngBearingZoom(
                            location,
                            0f,
                            cameraPosition.zoom
                        )
                            .run {
                                animateCamera(this)
                            }
                    }
            }
            actionCenterPosition.setOnClickListener {
                mapViewModel.animateToUserPosition()
            }
            actionMapOptions.setOnClickListener {
                homeFragment.findNavController().navigate(AroundMeOptionsFragment())
            }
        }
        // Runs after the click listeners are set; observers bound to this delegate only start
        // receiving values after onResume.
        registerUI()
    }

    override fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        homeFragment.setLightStatusBar(homeFragment.requireActivity())
    }

    override fun onDestroy() {
        // A view gone before its first resume: its observers are created before they are destroyed.
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Reaching DESTROYED removes every observer registered with this delegate.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    private fun registerUI() {
        // Bound to the fragment's view lifecycle, so the spinner follows loading even before this
        // delegate is resumed.
        mapViewModel.loading.observe(homeFragment.viewLifecycleOwner) { loading ->
            binding?.progress?.isVisible = loading
        }
        mapViewModel.currentGeocodedPosition.observe(this) { addresses ->
            // the address was already shown by the search itself
            if (wasPositionSetThroughSearch) {
                wasPositionSetThroughSearch = false
                return@observe
            }
            // A null address list sets null text, which empties the field.
            binding?.addressInput?.setText(addresses?.getAddressLine(0))
        }
        mapViewModel.bearing.observe(this) { newBearing ->
            binding?.actionMapCompass?.rotation = newBearing
            // Bearing 0 means north, so the compass fades out after 100 ms; any other bearing
            // fades it in only once, guarded by actionMapCompassShowed so repeated bearings do not
            // restart the animation. The delayed job runs in the view lifecycle scope and ends
            // with the view.
            if (newBearing == 0f) {
                homeFragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    actionMapCompassShowed = false
                    binding?.actionMapCompass?.animate()?.alpha(0f)?.start()
                }
            } else {
                if (!actionMapCompassShowed) {
                    actionMapCompassShowed = true
                    binding?.actionMapCompass?.animate()?.alpha(1f)?.start()
                }
            }
        }
        // Tapping the map while a detail is open returns to AROUND_ME and shrinks the enlarged
        // marker; the mapPositionChanged observer below does the same when the map moves.
        mapViewModel.mapClicked.observe(this) {
            if (viewModel.currentMode == HomeViewModel.HomeMode.AROUND_ME_DETAIL) {
                viewModel.updateCurrentMode(HomeViewModel.HomeMode.AROUND_ME)
                mapViewModel.resetBigMarker()
            }
        }
        mapViewModel.mapPositionChanged.observe(this) {
            if (viewModel.currentMode == HomeViewModel.HomeMode.AROUND_ME_DETAIL) {
                viewModel.updateCurrentMode(HomeViewModel.HomeMode.AROUND_ME)
                mapViewModel.resetBigMarker()
            }
        }
    }

    override fun hideToolbar(animateToStartPosition: Boolean) {
        binding?.rootSearchBar?.let { bar ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(bar)
            // Pinning the container's bottom to the parent's top places it entirely above the
            // visible area; TOP is cleared so the two constraints do not conflict.
            constraintSet.connect(R.id.searchContainer, BOTTOM, PARENT_ID, TOP)
            constraintSet.clear(R.id.searchContainer, TOP)

            val transition = AutoTransition().setDuration(150).setInterpolator(DecelerateInterpolator())
            // RecyclerView children are left out of the transition, so their content is not
            // animated along with the bar.
            transition.excludeChildren(RecyclerView::class.java, true)

            // beginDelayedTransition must come before applyTo, otherwise the constraint change
            // jumps instead of animating over 150 ms.
            TransitionManager.beginDelayedTransition(
                bar,
                transition
            )
            constraintSet.applyTo(bar)
        }
        // Buttons fade out together with the bar.
        animateFabs(false, animateToStartPosition)
    }

    override fun showToolbar(showFabs: Boolean) {
        binding?.rootSearchBar?.let { bar ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(bar)
            // Showing reverses hideToolbar: top attached to the parent's top and the bottom
            // constraint cleared, so the bar slides back down.
            constraintSet.connect(R.id.searchContainer, TOP, PARENT_ID, TOP)
            constraintSet.clear(R.id.searchContainer, BOTTOM)

            val transition = AutoTransition().setDuration(150).setInterpolator(DecelerateInterpolator())
            transition.excludeChildren(RecyclerView::class.java, true)

            TransitionManager.beginDelayedTransition(
                bar,
                transition
            )
            constraintSet.applyTo(bar)
        }
        animateFabs(showFabs, false)
    }

    private fun animateFabs(show: Boolean, animateToStartPosition: Boolean) {
        val binding = binding ?: return
        // Returning to the start state uses 100 ms instead of 200 ms.
        val duration = if (animateToStartPosition) 100L else 200L
        val finalAlpha = if (show) 1f else 0f
        // Shown buttons rest at translationY 50 px and hidden ones at 0, so showing moves them
        // from 0 to 50 while fading from 0 to 1 alpha.
        val finalTranslation = if (show) 50f else 0f
        val initialAlpha = if (show) 0f else 1f
        val initialTranslation = if (show) 0f else 50f

        val centerAlpha = ObjectAnimator.ofFloat(binding.actionCenterPosition, "alpha", initialAlpha, finalAlpha)
        val optionsAlpha = ObjectAnimator.ofFloat(binding.actionMapOptions, "alpha", initialAlpha, finalAlpha)
        val compassAlpha = ObjectAnimator.ofFloat(binding.actionMapCompass, "alpha", initialAlpha, finalAlpha)

        val centerTranslation = ObjectAnimator.ofFloat(binding.actionCenterPosition, "translationY", initialTranslation, finalTranslation)
        val optionsTranslation = ObjectAnimator.ofFloat(binding.actionMapOptions, "translationY", initialTranslation, finalTranslation)
        val compassTranslation = ObjectAnimator.ofFloat(binding.actionMapCompass, "translationY", initialTranslation, finalTranslation)
        val center = AnimatorSet().apply {
            playTogether(
                centerAlpha,
                centerTranslation
            )
            // When showing, the outer set waits 150 ms, so center starts at 150 ms, options at 250
            // ms and compass at 450 ms. When hiding normally the order reverses: compass at 0,
            // options at 100, center at 300 ms. With animateToStartPosition the center delay drops
            // to 0.
            startDelay = if (show || animateToStartPosition) 0 else 300
            this.duration = duration
        }
        val options = AnimatorSet().apply {
            startDelay = 100
            this.duration = duration
            playTogether(
                optionsAlpha,
                optionsTranslation
            )
        }
        val compass = AnimatorSet().apply {
            startDelay = if (show) 300 else 0
            this.duration = duration
            // A compass that is not currently shown only moves, so it stays invisible.
            if (actionMapCompassShowed) {
                playTogether(
                    compassAlpha,
                    compassTranslation
                )
            } else {
                playTogether(compassTranslation)
            }
        }
        AnimatorSet().apply {
            if (show) startDelay = 150
            playTogether(center, options, compass)
        }.start()
    }

    override fun interceptStateChange(state: Int): Int? {
        return when (viewModel.currentMode) {
            // In AROUND_ME the sheet is forced to collapsed whatever state was requested; other
            // modes return null.
            HomeViewModel.HomeMode.AROUND_ME -> BottomSheetBehavior.STATE_COLLAPSED
            else -> null
        }
    }

    override fun retractInAroundMeMode(homeDisruptionNotificationRecycler: View) {
        homeDisruptionNotificationRecycler.gone(true)
    }

    override fun retractInHomeMode(homeDisruptionNotificationRecycler: View) {
        homeDisruptionNotificationRecycler.visible(true)
    }

    override fun updateToAroundMeState(oldMode: HomeViewModel.HomeMode?) {
        mapViewModel.setMapPadding(true, 0, 0, 0, 0)
        // The home fragment's floating button is hidden while this bar is in use.
        homeFragment.binding.floatingActionButton.isVisible = false
        showToolbar()
    }

    override fun updateToDetailState() {
        showToolbar(false)
        homeFragment.binding.floatingActionButton.isVisible = false
    }

    override fun updateToStartState() {
        // The home fragment's button is shown only when hasFAB returns non-null.
        homeFragment.binding.floatingActionButton.isVisible = homeFragment.hasFAB() != null
        // Passing true gives the shorter 100 ms button animation with no center delay.
        hideToolbar(true)
    }

    override fun applyInitialConstraints(homeFragmentBinding: HomeFragmentBinding) {
        val constraintSet = ConstraintSet()
        // Applies the same hidden constraints as hideToolbar but without a transition, so the bar
        // starts off screen.
        constraintSet.clone(binding?.rootSearchBar)
        constraintSet.clear(R.id.searchContainer, TOP)
        constraintSet.connect(R.id.searchContainer, BOTTOM, PARENT_ID, TOP)
        constraintSet.applyTo(binding?.rootSearchBar)
    }

    override fun getRootHeight(): Int = 0

    override fun setSearchBarStateBackgroundColors(expanded: Boolean) {
    }

    override fun updateSearchWithLatLng(latLng: LatLng) {
        // Runs in the view model's scope; if the view is gone by the time the address arrives, the
        // null-safe binding skips the update. The geocoder is asked for at most one result, and an
        // empty list gives null text.
        viewModel.viewModelScope.launch {
            val address = mapViewModel
                .geocoder
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                .firstOrNull()
            val addressName = address?.getAddressLine(0)
            binding?.addressInput?.setText(addressName)
        }
    }

    override fun updateSearchWithPoi(poi: Poi) {
        viewModel.viewModelScope.launch {
            val address = mapViewModel
                .geocoder
                .getFromLocation(poi.latLng.latitude, poi.latLng.longitude, 1)
                .firstOrNull()
            // When no address line is found, the POI's name is shown instead.
            val addressName = address?.getAddressLine(0) ?: poi.name
            binding?.addressInput?.setText(addressName)
        }
    }

    override fun expandSearch() {
    }

}
