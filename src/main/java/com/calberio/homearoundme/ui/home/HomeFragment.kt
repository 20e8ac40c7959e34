/*
 * Runs the home screen through three modes held by HomeViewModel: START, AROUND_ME and
 * AROUND_ME_DETAIL. It keeps three bottom sheets, the search delegate and the map in step with the
 * current mode. onCreateView inflates every sheet and adapter at once. onViewCreated then attaches
 * the map fragment and wires events both ways: map moves, taps and marker clicks go from
 * HomeMapViewModel to HomeViewModel, and every mode event shows one sheet and updates the search
 * bar. The HomeItemInteraction callbacks turn taps on the home sheet's rows into navigation,
 * bottom menus or view-model calls. onDestroyView releases every view reference and makes the map
 * view model forget its map.
 */
package com.calberio.homearoundme.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.core.databinding.BottomSheetDetailModularBinding
import com.calberio.core.ui.inflate
import com.calberio.core.util.Feature
import com.calberio.core.util.goTo
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.util.location.RegisterLocationPermission
import com.calberio.feature.transport.networkplans.ui.NetworkPlansFragment
import com.calberio.homearoundme.R
import com.`is`.android.domain.user.datasource.UserManager
import com.calberio.homearoundme.data.model.aroundme.PrimaryActionInfo
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.ZoneItem
import com.calberio.homearoundme.databinding.AroundMeBottomSheetFragmentBinding
import com.calberio.homearoundme.databinding.AroundMeDetailBottomSheetFragmentBinding
import com.calberio.homearoundme.domain.GetProximityListItemsUseCase
import com.calberio.homearoundme.ui.aroundme.AroundMeDetailBottomSheetViewModel
import com.calberio.homearoundme.ui.aroundme.adapter.aroundMeAdapter
import com.calberio.homearoundme.databinding.HomeBottomSheetFragmentBinding
import com.calberio.homearoundme.databinding.HomeFragmentBinding
import com.calberio.homearoundme.ui.home.search.HomeSearchDelegate
import com.calberio.homearoundme.ui.home.search.ProximityV2SearchDelegate
import com.calberio.maps.MapKit
import com.calberio.maps.SupportMapFragment
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Banner
import com.calberio.repository.proximity.data.model.ProximityContext
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.plans.PlanInfo
import com.calberio.sdk.result.Event
import com.calberio.sdk.result.observeEvent
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.calberio.core.feature.home.HomeItem
import com.`is`.android.Contents
import com.`is`.android.data.action.MixPanelViewContext
import com.`is`.android.data.action.onClickEventFromType
import com.`is`.android.data.ridesharing.RidesharingAd
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager
import com.`is`.android.domain.schedules.nextdepartures.NextDepartures
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.authentication.commons.setLightStatusBar
import com.`is`.android.views.disruptions.DisruptionDetailFragment
import com.`is`.android.views.favorites.favoritedestinations.FavoriteDestinationCreateActivity
import com.`is`.android.views.guiding.GuidingFragment
import com.`is`.android.views.home.bottomsheet.HomeBottomSheetViewModel
import com.`is`.android.views.home.bottomsheet.adapter.DisruptionHomeItem
import com.`is`.android.views.home.bottomsheet.adapter.Favorite
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteLine
import com.`is`.android.views.home.bottomsheet.adapter.FavoriteSchedule
import com.`is`.android.views.home.bottomsheet.adapter.GuidingRoadMapJourney
import com.`is`.android.views.home.bottomsheet.adapter.HomeItemInteraction
import com.`is`.android.views.home.bottomsheet.adapter.HomeProximity
import com.`is`.android.views.home.bottomsheet.adapter.Info
import com.`is`.android.views.home.bottomsheet.adapter.Journey
import com.`is`.android.views.home.bottomsheet.adapter.ProposedTrip
import com.`is`.android.views.home.bottomsheet.adapter.Recent
import com.`is`.android.views.home.bottomsheet.adapter.UnsetFavorite
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyRidesharing
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod
import com.`is`.android.views.home.bottomsheet.adapter.homeAdapter
import com.`is`.android.views.ridesharing.RidesharingFragment
import com.`is`.android.views.roadmapv2.RoadMapFragment
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.`is`.android.views.schedules.stops.LineDetailTabFragment
import com.`is`.android.views.serveractionviews.ridesharingaddetail.RidesharingAdDetailFragment
import com.`is`.android.views.userjourneys.UserJourneysTabFragment
import com.ncapdevi.fragnav.FABOptions
import com.ncapdevi.fragnav.NavListener
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import com.ncapdevi.fragnav.tools.NestedFragmentBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The home screen: the around-me map under the home sheet's list (the panels of the network, or
 * of the user's cards settings) and the search bar. Moving or tapping the map goes from the START
 * mode to AROUND_ME, a map item to its detail; the search bar follows the mode.
 */
class HomeFragment : NavigationFragment(), HomeItemInteraction, RegisterLocationPermission,
    Feature.HomeAroundMe.HomeFeatureInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * span, so nothing may read it after the view is gone.
     */
    private var _binding: HomeFragmentBinding? = null
    val binding: HomeFragmentBinding get() = _binding!!

    private val viewModel: HomeViewModel by viewModel()
    private val mapViewModel: HomeMapViewModel by viewModel()
    private val bottomSheetViewModel: HomeBottomSheetViewModel by viewModel()
    private val detailViewModel: AroundMeDetailBottomSheetViewModel by viewModel()
    /**
     * Builds the around-me list for a position; showItemsAround is its only user.
     */
    private val getAroundMeItems: GetProximityListItemsUseCase by inject()

    override val locationClient: FusedLocationClient by inject()
    /**
     * Starts as a false event. The collector in onViewCreated moves the camera only for a true
     * event not yet handled, so each usable location moves the camera once.
     */
    override val locationUsability = MutableStateFlow<Event<Boolean>>(Event(false))
    /**
     * The three launchers are registered while the fragment is constructed, because
     * activity-result launchers must be registered before the fragment starts.
     */
    override var locationPermissionResultLauncher: ActivityResultLauncher<Array<String>>? = registerLocationPermission(this)
    override var settingsPermissionResultLauncher: ActivityResultLauncher<Intent>? = registerSettingsPermission(this)
    override var settingsLocationResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = registerSettingsLocation(this)

    /**
     * Created in onCreateView and used by every later lifecycle method, so none of them may run
     * before the view exists.
     */
    internal lateinit var searchDelegate: HomeSearchDelegate
    /**
     * These adapters and sheet bindings are nullable because onDestroyView clears them; the ?.
     * calls let late observer or coroutine results do nothing.
     */
    private var homeListAdapter: AsyncListDifferDelegationAdapter<HomeItem>? = null
    private var aroundMe: AroundMeBottomSheetFragmentBinding? = null
    private var aroundMeListAdapter: AsyncListDifferDelegationAdapter<ListItem>? = null
    private var detail: BottomSheetDetailModularBinding? = null
    private var bannersAdapter: AsyncListDifferDelegationAdapter<Banner>? = null

    /** No app bar: the search bar at the screen's top (the search delegate's) stands in its place. */
    override fun hasToolbar(): ToolbarOptions? = null

    /** The home delegate's floating button, shown at the START mode. */
    override fun hasFAB(): FABOptions? = viewModel.fabOptions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeFragmentBinding.inflate(inflater, container, false)
        _binding = binding
        // The delegate gets this fragment twice, once per role it plays, plus both view models, so
        // it can launch searches and follow mode changes.
        searchDelegate = ProximityV2SearchDelegate(this, this, viewModel, mapViewModel)
        binding.scope.addView(searchDelegate.onCreateView(inflater, binding.scope))
        // Passing true attaches the home sheet to its container at once; the around-me and detail
        // sheets below are attached the same way.
        val sheet = HomeBottomSheetFragmentBinding.inflate(inflater, binding.homeBottomSheet, true)
        // Rows call back into this fragment through HomeItemInteraction; the bottom-sheet view
        // model adds its own delegates to the home list.
        homeListAdapter = homeAdapter(
            this, viewLifecycleOwner, viewModel.appNetworkManager.network.brands,
            bottomSheetViewModel.getCustomDelegates(this)
        ).also { adapter ->
            sheet.bottomSheetRecyclerView.adapter = adapter
            // A panel that loads after the rows shown (the tickets after a sign-in) comes in above them: a list at its top stays there.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Example: a panel inserted at position 0 while the list shows its top scrolls
                    // the list to 0, so the panel is seen. If the user had scrolled down,
                    // canScrollVertically(-1) is true and the list stays where it is.
                    if (positionStart == 0 && !sheet.bottomSheetRecyclerView.canScrollVertically(-1)) sheet.bottomSheetRecyclerView.scrollToPosition(0)
                }
            })
        }
        // Around me: the items near the map's centre, then the one picked in detail, over the map.
        aroundMe = AroundMeBottomSheetFragmentBinding.inflate(inflater, binding.aroundMeBottomSheet, true)
        // Category changes and row taps in the around-me list go to HomeViewModel, whose events
        // reach the map through the observers in onViewCreated.
        aroundMeListAdapter = aroundMeAdapter(inflater.context, viewModel::categoryChanged, viewModel::listItemClicked, RecyclerView.RecycledViewPool())
            .also { aroundMe?.aroundMeRecyclerView?.adapter = it }
        // The modular detail layout is nested inside the detail sheet's root view; showDetail
        // fills it.
        val detailRoot = AroundMeDetailBottomSheetFragmentBinding.inflate(inflater, binding.detailBottomSheet, true).detailRootView
        detail = BottomSheetDetailModularBinding.inflate(inflater, detailRoot, true)
        // A dismissed banner is reported to HomeViewModel, whose banners list then feeds this
        // adapter through the observer in onViewCreated.
        bannersAdapter = bannersAdapter(inflater, viewModel::onBannerDismissed).also { binding.homeDisruptionNotificationRecycler.adapter = it }
        // The sheet's "go now" card searches a trip from the START mode.
        sheet.goNow.setOnClickListener {
            searchDelegate.onSearchClicked()
            with(searchDelegate) { requireActivity().launchSearch(mapViewModel) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map fragment is taken from Koin by a named qualifier, so Koin's setup, not this
        // screen, decides which map fragment is used.
        val mapFragment: Fragment = getKoin().get(named("SupportMapFragmentStringQualifier"))
        // The map fragment is nested in R.id.map. Its map arrives later, and goes first to the map
        // view model and then to showMap.
        NestedFragmentBuilder(childFragmentManager, false).apply {
            (fragment(mapFragment, R.id.map) as SupportMapFragment).getMapAsync { map ->
                mapViewModel.onMapReady(map)
                showMap(map)
            }
        }.build()
        // The search bar and the sheets are set for the mode the view model already holds, before
        // any mode event. updateState gets null because there is no previous mode.
        searchDelegate.onViewCreated()
        searchDelegate.applyInitialConstraints(binding)
        searchDelegate.updateState(null, viewModel.currentMode)
        showSheets(viewModel.currentMode)

        bottomSheetViewModel.bottomSheetList.observe(viewLifecycleOwner) { homeListAdapter?.items = it }
        viewModel.banners.observe(viewLifecycleOwner) { bannersAdapter?.items = it }
        // For each mode change, the search bar moves from the old mode to the new one and the new
        // mode's sheet is shown; a return to START also resets the big marker.
        viewModel.modeEvent.observeEvent(viewLifecycleOwner) { (oldMode, newMode) ->
            searchDelegate.updateState(oldMode, newMode)
            showSheets(newMode)
            if (newMode == HomeViewModel.HomeMode.START) mapViewModel.resetBigMarker()
        }
        // A settled camera reloads map data for the visible bounds and refreshes the around-me
        // list for the new centre. Without a map, only the list is refreshed.
        mapViewModel.mapPositionStableEvent.observeEvent(viewLifecycleOwner) { position ->
            mapViewModel.map?.let { mapViewModel.getDataFromBounds(mapViewModel.viewModelScope, it.projection.visibleRegion.latLngBounds, ProximityContext.HOME) }
            showItemsAround(position)
        }
        // Zone rows and other proximity rows go to different map view-model calls; any other list
        // item is ignored here.
        viewModel.listItemClicked.observeEvent(viewLifecycleOwner) { item ->
            if (item is ZoneItem) mapViewModel.proximityZoneItemClicked(item)
            else if (item is ProximityItem) mapViewModel.proximityListItemClicked(item)
        }
        // The detail is shown at once with what the item already has, and again when getMoreDetail
        // delivers itemMoreDetail.
        viewModel.showProximityInDetail.observe(viewLifecycleOwner) { item ->
            showDetail(item)
            detailViewModel.getMoreDetail(item)
            val primaryAction = (item as? ProximityItem.Actions)?.primaryAction
            // The primary-action button is offered only for items that have an action, and only
            // while the screen is in detail mode. Its display comes back through
            // showDetailPrimaryButton.
            if (primaryAction != null && viewModel.currentMode == HomeViewModel.HomeMode.AROUND_ME_DETAIL) {
                viewModel.showPrimaryActionButton(PrimaryActionInfo(primaryAction, item.id))
            }
        }
        detailViewModel.itemMoreDetail.observeEvent(viewLifecycleOwner) { showDetail(it) }
        // Every drawable already on the map is removed first, so only this brand's service zones
        // stay drawn.
        detailViewModel.brandZonesFetched.observeEvent(viewLifecycleOwner) { zones ->
            mapViewModel.removeDrawables()
            zones.serviceZones.forEach { mapViewModel.drawZone(it.polygons, false) }
        }
        viewModel.showDetailPrimaryButton.observeEvent(viewLifecycleOwner) { info ->
            binding.detailPrimaryActionButton.setText(info.action.labelRes)
            binding.detailPrimaryActionButton.setOnClickListener { info.action.onClickEventFromType(this, MixPanelViewContext.AROUND_DETAIL) }
            binding.detailPrimaryActionButton.isVisible = true
        }
        viewModel.hideDetailPrimaryButton.observeEvent(viewLifecycleOwner) { binding.detailPrimaryActionButton.isVisible = false }
        // Map taps and moves are only reported to HomeViewModel; the mode change it decides on
        // comes back through modeEvent.
        mapViewModel.mapClicked.observeEvent(viewLifecycleOwner) { viewModel.mapClicked() }
        mapViewModel.mapPositionChanged.observeEvent(viewLifecycleOwner) { viewModel.mapMoved() }
        // The map view model is called first, with the mode as it was before
        // viewModel.mapItemClicked can change it.
        mapViewModel.markerClicked.observeEvent(viewLifecycleOwner) { item ->
            mapViewModel.mapItemClicked(viewModel.currentMode, item)
            viewModel.mapItemClicked(item)
        }
        viewModel.categoryChanged.observe(viewLifecycleOwner) { mapViewModel.filterMapFromCategoryChange(it) }
        // Collected on the view's lifecycle scope, so collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            locationUsability.collect { event ->
                if (event.getContentIfNotHandled() == true) mapViewModel.animateToUserPosition()
            }
        }
        // Icon and action come from fabOptions. Without options, the button keeps its layout icon
        // and gets a null listener, which removes any click handling.
        viewModel.fabOptions?.icon?.let { binding.floatingActionButton.setImageResource(it) }
        binding.floatingActionButton.setOnClickListener(viewModel.fabOptions?.clickListener)
    }

    /** A new map (the first, or the one of a view made again): the camera back where it was, its items drawn, listed around its centre. */
    private fun showMap(map: MapKit) {
        // The map is set up and given its padding before its data is loaded. When initMapData
        // returns false, the markers the view model already holds are drawn instead.
        mapViewModel.initMap(mapViewModel)
        mapViewModel.setMapPadding(true, 0, 0, 0, 0)
        if (!mapViewModel.initMapData(mapViewModel.viewModelScope, mapViewModel, map.projection.visibleRegion.latLngBounds)) {
            mapViewModel.displayMarkers()
        }
        // The list is filled at once for the camera's current target, without waiting for a
        // camera-stable event.
        map.cameraPosition.target?.let(::showItemsAround)
    }

    /** Each mode has its sheet over the map: the home sheet at the start, the list around me, an item's detail. */
    private fun showSheets(mode: HomeViewModel.HomeMode) {
        // For each of START, AROUND_ME and AROUND_ME_DETAIL, exactly one of the three sheets is
        // visible.
        binding.homeBottomSheet.isVisible = mode == HomeViewModel.HomeMode.START
        binding.aroundMeBottomSheet.isVisible = mode == HomeViewModel.HomeMode.AROUND_ME
        binding.detailBottomSheet.isVisible = mode == HomeViewModel.HomeMode.AROUND_ME_DETAIL
        if (mode == HomeViewModel.HomeMode.START) searchDelegate.retractInHomeMode(binding.homeDisruptionNotificationRecycler)
        else searchDelegate.retractInAroundMeMode(binding.homeDisruptionNotificationRecycler)
    }

    /** The around-me list: the items near [position], nearest first. */
    private fun showItemsAround(position: LatLng) {
        // Runs on the view's scope, so destroying the view cancels the lookup before its result
        // can reach cleared bindings.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = getAroundMeItems(position).list
            // The loading indicator is hidden on the first result and never shown again here.
            aroundMe?.itemProgress?.isVisible = false
            aroundMeListAdapter?.items = items
        }
    }

    /**
     * The detail layout is data-bound. executePendingBindings applies the new data at once, before
     * the info blocks are inflated into the flow layout; with no detail binding, nothing happens.
     */
    private fun showDetail(item: ProximityItem) = detail?.run {
        data = item.detailViewInfo
        executePendingBindings()
        item.detailViewInfo.infoBlocks.inflate(flowLayoutBlocks, layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Listening from the start: the rocket's category comes a moment after it opens this screen.
        Feature.HomeAroundMe.homeListener = this
    }

    /** Whether a user was signed in when the screen showed last: back on it after a sign-in or out, the sheet reloads its cards. */
    private var signedIn: Boolean? = null

    override fun onResume() {
        super.onResume()
        // The first resume only records the sign-in state. A later resume refreshes the cards when
        // the state changed, for example signed out (false) when last shown and signed in (true)
        // now.
        val nowSignedIn = getKoin().get<UserManager>().user != null
        if (signedIn != null && signedIn != nowSignedIn) bottomSheetViewModel.refreshCards()
        signedIn = nowSignedIn
        // Registered again on every resume, because onPause clears it.
        Feature.HomeAroundMe.homeListener = this
        mapViewModel.resume()
        searchDelegate.onResume()
        // Polling of favourite next departures runs only between onResume and onPause.
        bottomSheetViewModel.startFavoriteNextDeparturesPolling()
    }

    override fun onPause() {
        bottomSheetViewModel.stopFavoriteNextDeparturesPolling()
        // The listener is cleared only if it still points here, so a screen that registered itself
        // meanwhile keeps its place.
        if (Feature.HomeAroundMe.homeListener === this) Feature.HomeAroundMe.homeListener = null
        super.onPause()
    }

    override fun onDestroyView() {
        // The camera's position is saved before cleanup and before the map reference is dropped.
        searchDelegate.onDestroy()
        // The map goes with the view: its camera's place is kept, and its items are drawn again on the next one.
        mapViewModel.setCameraMapToLastPosition()
        mapViewModel.cleanup()
        mapViewModel.map = null
        // Takes out any map left in the ready channel, so code that waits on it gets the next
        // view's map, not this one.
        mapViewModel.mapReadyChannel.tryReceive()
        homeListAdapter = null
        aroundMe = null
        aroundMeListAdapter = null
        detail = null
        bannersAdapter = null
        _binding = null
        super.onDestroyView()
    }

    /** Back from around me goes back to the home sheet; at the start, the controller pops. */
    override fun onBackPressed(): Boolean {
        // In any other mode, the screen returns to START; the change reaches the sheets and search
        // bar through modeEvent.
        if (viewModel.currentMode == HomeViewModel.HomeMode.START) return true
        viewModel.updateCurrentMode(HomeViewModel.HomeMode.START)
        return false
    }

    fun setLightStatusBar(activity: Activity) = activity.setLightStatusBar()

    /**
     * Called by Feature.HomeAroundMe's listener as well as by onCategorySelected.
     */
    override fun launchAroundMe() = viewModel.updateCurrentMode(HomeViewModel.HomeMode.AROUND_ME)

    override fun onCategorySelected(categoryString: ProximityFilters.Category) {
        // The mode switches to around me first; the category then reaches the map filter through
        // the categoryChanged observer.
        launchAroundMe()
        viewModel.categoryChanged(categoryString)
    }

    private fun navigate(fragment: Fragment) = findNavController().navigate(fragment)

    private fun menu(vararg items: BottomSheetMenuItem) = BottomSheetMenu.show(activity, items.toList())

    /**
     * A journey with alerting opens the road map in its alerting form; both forms get the
     * journey's name.
     */
    override fun onJourneyItemClick(modelView: Journey, hasAlerting: Boolean) =
        navigate(if (hasAlerting) RoadMapFragment.newInstance(true, modelView.name) else RoadMapFragment.newInstance(modelView.name))

    override fun onJourneyItemMenuClick(modelView: Journey) = menu(
        BottomSheetMenuItem(R.string.delete) {
            val journeys = getKoin().get<LegacyFavoriteJourneyManager>()
            // The journey is found by name and removed by its id. A name with no match removes
            // nothing, and the saved list is reloaded in both cases.
            journeys.getFavoriteJourneyWithName(modelView.name)?.let { journeys.remove(it.id) }
            lifecycleScope.launch { bottomSheetViewModel.getSavedRoadMapJourneys() }
        }
    )

    override fun onFavoriteItemClick(modelView: Favorite) = goTo(null, modelView.poi.toNewPoi())

    override fun onFavoriteItemMenuClick(modelView: Favorite) =
        menu(BottomSheetMenuItem(R.string.delete) { bottomSheetViewModel.removeFavoriteDestination(modelView) })

    override fun onFavoriteItemAddClick(modelView: UnsetFavorite) =
        startActivity(FavoriteDestinationCreateActivity.getIntent(requireActivity(), null as String?))

    override fun onFavoriteScheduleItemClick(modelView: FavoriteSchedule, hasRealtimeDepartures: Boolean) =
        bottomSheetViewModel.onFavoriteScheduleClick(modelView.favoriteSchedule, hasRealtimeDepartures, requireActivity() as NavListener)

    override fun onFavoriteScheduleMenuItemClick(modelView: FavoriteSchedule) {
        menu(BottomSheetMenuItem(R.string.delete) { bottomSheetViewModel.removeFavoriteSchedule(modelView) })
    }

    /**
     * Only a MainCalbeRio host shows the line detail; under any other activity the tap does
     * nothing.
     */
    override fun onFavoriteLineItemClick(modelView: FavoriteLine) {
        (activity as? MainCalbeRio)?.let { LineDetailTabFragment.showFragment(it, modelView.line) }
    }

    override fun onInfoItemClick(modelView: Info) {
        // A row without a link does nothing; a link opens in whichever app handles ACTION_VIEW for
        // it.
        modelView.link?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    /**
     * The menu button acts the same as a tap on the row.
     */
    override fun onInfoItemMenuClick(modelView: Info) = onInfoItemClick(modelView)

    override fun onDisruptionItemClick(modelView: DisruptionHomeItem) = navigate(
        DisruptionDetailFragment.newInstance().apply {
            // The disruption reaches its screen only by id, in the arguments.
            arguments = bundleOf(DisruptionDetailFragment.ARG_DISRUPTION_ID to modelView.disruption.id)
        }
    )

    override fun onNetworkMapsShortcutItemClicked(type: PlanInfo.Source) =
        navigate(NetworkPlansFragment.newInstance(type, isInTab = false))

    override fun onRecentItemClick(modelView: Recent) = goTo(null, modelView.poi.toNewPoi())

    override fun onRecentItemMenuClick(modelView: Recent) = menu(
        *listOfNotNull(
            BottomSheetMenuItem(R.string.favorite_add) { bottomSheetViewModel.addToFavoriteDestination(modelView) }
                .takeIf { bottomSheetViewModel.canRecentItemBeAddedToFavorite(modelView) },
            BottomSheetMenuItem(R.string.delete) { bottomSheetViewModel.removeRecent(modelView) }
        ).toTypedArray()
    )

    /** No screen of the cards' settings is in the program: the list reloads its cards as the settings keep them. */
    override fun onSettingsClicked() {
        bottomSheetViewModel.refreshCards()
    }

    override fun onUserJourneyTodClick(modelView: UserJourneyTod) = navigate(UserJourneysTabFragment.newInstance())

    override fun onUserJourneyLiveTodClick(modelView: UserJourneyTod) =
        bottomSheetViewModel.getLiveUserJourney(requireContext(), modelView)

    override fun onActiveTripItemClick(modelView: UserJourneyRidesharing) = navigate(RidesharingFragment())

    /** No row calls it: a next departure opens through its favourite schedule. */
    override fun onNextDepartureItemClick(modelView: NextDepartures) = Unit

    override fun onGuidingRoadMapItemClick(modelView: GuidingRoadMapJourney) = navigate(GuidingFragment())

    override fun onProximityItemClick(modelView: HomeProximity) = modelView.proximity.stopArea.let {
        // The stop area's id and name open its next departures; both coordinate arguments are 0.0.
        navigate(NextDeparturesFragment.newInstance(it.id, it.name, 0.0, 0.0))
    }

    override fun onCreateTripClick(modelView: ProposedTrip) = openRidesharingAds()

    override fun onTripItemClick(ridesharingAd: RidesharingAd) = openRidesharingAds()

    /** The ride-sharing ads proposed to the user; a signed-out user is asked to sign in first. */
    private fun openRidesharingAds() {
        // A signed-in user goes straight to the ad detail; return only ends the function after
        // navigating.
        if (Contents.get().userManager.userLogged()) return navigate(RidesharingAdDetailFragment())
        AlertDialog.Builder(requireContext()).setMessage(R.string.must_be_logged)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.menu_login) { _, _ -> navigate(Feature.Authentication.getMainClass(requireContext()).java.newInstance()) }
            .show()
    }
}
