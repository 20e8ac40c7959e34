/*
 * Shows the road map for one chosen journey: a map child fragment, a timeline child fragment, and
 * a toolbar view with departure time, arrival time and durations. onCreate reads the arguments,
 * clears the two activity-shared view models and starts RoadMapViewModel from a favorite name, a
 * journey string or a parcelable journeys response. onViewCreated subscribes to the view model's
 * LiveData, events and flow; its two command streams are handled by the two executeCommands
 * overloads, which show dialogs, move the map or navigate. Each guiding journey the view model
 * emits is stored in guidingJourney by updateGuidingState, which loads bike guidance, shows or
 * hides the guidance button and may start guidance once on its own. The stand and bike park
 * pickers are opened for a result, and onActivityResult hands the user's pick back to the view
 * model.
 */
package com.`is`.android.views.roadmapv2

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.util.replaceToFeatureFragment
import com.calberio.core.util.date.CoreFormatTools
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.Contents
import com.`is`.android.Parameters
import com.`is`.android.R
import com.`is`.android.databinding.RoadmapFragmentBinding
import com.`is`.android.databinding.RoadmapV2JourneyInfosViewBinding
import com.`is`.android.domain.trip.results.JourneysReponse
import com.`is`.android.domain.favorites.journey.datasource.LegacyFavoriteJourneyManager
import com.`is`.android.domain.network.location.BikePark
import com.`is`.android.domain.ridesharing.ad.RideSharingAd
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.sharedextensions.alert
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.tools.Tools
import com.`is`.android.tools.date.DateTools
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.guiding.BikeGuidingViewModel
import com.`is`.android.views.guiding.GuidingFragment
import com.`is`.android.views.guiding.GuidingJourney
import com.`is`.android.views.guiding.gpx.GpxExporterDialogFragment
import com.`is`.android.views.guiding.gpx.GpxHelper
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.guiding.model.getGuidingPoints
import com.`is`.android.views.guiding.model.hasBikeGuiding
import com.`is`.android.views.guiding.model.hasGuiding
import com.`is`.android.views.guiding.model.hasKickscooterGuiding
import com.`is`.android.views.ridesharing.MultimodalAdViewModel
import com.`is`.android.views.roadmapv2.map.RoadMapV2MapFragment
import com.`is`.android.views.roadmapv2.timeline.RoadMapV2TimelineFragment
import com.`is`.android.views.roadmapv2.timeline.view.BikeParkDetailsActivity
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.StandDetailsActivity
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandInterface
import com.`is`.android.views.roadmapv2.timeline.view.steps.stand.TimelineStandStepViewHolder
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesNavigationHelper
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Navigation goes through findNavController() from the NavigationFragment base, and hasToolbar
 * supplies this screen's toolbar with the journey info view as its custom view.
 */
class RoadMapFragment : NavigationFragment() {

    // region Injection
    private var journeyInfoViewBinding by autoClearedValue<RoadmapV2JourneyInfosViewBinding>()
    /**
     * Assigned in onCreateView, so click listeners and toggleGuidingButton must only run once the
     * view exists.
     */
    private lateinit var binding: RoadmapFragmentBinding
    /**
     * Assigned in initMapStuff from onActivityCreated; FocusOnStep,
     * ReplaceWithMultimodalDetailFragment and onBackPressed read it, so they throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var mapFragment: RoadMapV2MapFragment
    private lateinit var timelineFragment: RoadMapV2TimelineFragment
    /**
     * Each reference is kept so that the matching Dismiss command can close the dialog; when the
     * activity was null at show time the reference stays null and the dismiss does nothing.
     */
    private var changeStandProgressDialog: ProgressDialog? = null
    private var createJourneyProgressDialog: ProgressDialog? = null
    /**
     * Latest value from getGuidingRoadMapJourney(); null until the first emission, so the guidance
     * button, GPX export and auto-launch do nothing before then.
     */
    private var guidingJourney: GuidingJourney? = null

    /**
     * sharedViewModel scopes this model to the host activity through Koin, so the map and timeline
     * child fragments can share it; because it outlives this fragment, onCreate resets it before
     * init.
     */
    private val viewModel: RoadMapViewModel by sharedViewModel()

    private val bikeGuidingViewModel: BikeGuidingViewModel by sharedViewModel()

    /**
     * context is read on first access only; the result is cached for the fragment's life, so a
     * first access while detached fixes the value at false.
     */
    private val hasRouteFeature by lazy { context?.hasFeature(Feature.Route) == true }

    val loadFeatures by lazy { }
    // endregion

    // region Fragment life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeatures()
        setHasOptionsMenu(true)
        // Read once here; maybeLaunchGuidance clears it after the first launch, so guidance
        // auto-starts at most once per fragment instance.
        argsGuidanceAutoLaunch = arguments?.getBoolean(INTENT_AUTO_LAUNCH) ?: false

        // Both models are activity-scoped, so without these resets the state from a previously
        // opened road map would still be there during init.
        viewModel.reset()
        bikeGuidingViewModel.reset()

        // Source precedence: a non-empty favorite name wins, then the journey string with its
        // itinerary type, then the parcelable response with its int type; a missing index becomes
        // 0.
        if (!argsFavName.isNullOrEmpty()) {
            viewModel.init(argsFavName!!)
        } else {
            when {
                argsJourneysString != null ->
                    viewModel.init(argsJourneysString!!, argsJourneyItineraryType, argsJourneyIndex ?: 0)
                else ->
                    viewModel.init(argsJourneys, argsJourneyType, argsJourneyIndex ?: 0)
            }
        }
    }

    /**
     * Reads journeyInfoViewBinding, so the toolbar can only be built after onCreateView has
     * inflated that binding; back navigation goes through onBackPressed to hide the map first.
     */
    override fun hasToolbar() =
        ToolbarOptions.Builder()
            .setNavigationClickListener { onBackPressed() }
            .setOverflowIconTint(R.color.toolbarIconColor)
            .setCustomView(journeyInfoViewBinding.root)
            .build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated separately and not attached to the container, because its root becomes the
        // toolbar's custom view and not part of binding.root.
        journeyInfoViewBinding = RoadmapV2JourneyInfosViewBinding.inflate(layoutInflater, container, false)
        binding = RoadmapFragmentBinding.inflate(inflater, container, false).also {
            // Setting the lifecycle owner lets the layout's data-binding expressions on viewModel
            // follow LiveData changes.
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The disruption flag comes from the arguments and is false unless the disruption-aware
        // newInstance set it.
        viewModel.updateAlertVisibility(hasDisruption)

        viewModel.getGuidingRoadMapJourney().observe(viewLifecycleOwner) { guidingJourney ->
            updateGuidingState(guidingJourney)
        }

        // Null emissions are ignored, so the toolbar keeps showing the previous journey's times.
        viewModel.getCurrentJourney().observe(viewLifecycleOwner) { journey ->
            journey?.let { updateJourneyInfosViews(it) }
        }

        // Both command streams share the name executeCommands; Kotlin picks the overload from each
        // stream's element type.
        viewModel.mainFragmentCommands.observe(viewLifecycleOwner) {
            it?.let { executeCommands(it) }
        }

        viewModel.mainFragmentNavigationCommands.observe(viewLifecycleOwner) {
            it?.let { executeCommands(it) }
        }

        viewModel.popFragment.observeEvent(viewLifecycleOwner) {
            findNavController().popBack()
        }

        // Pops back to the root before starting a new route search with the from, to and park id
        // from the event.
        viewModel.newRoute.observeEvent(viewLifecycleOwner) {
            findNavController().popBackToRootFragment()
            Feature.Route.startRouteWithParameters(this, it.from, it.to, it.parkId)
        }

        // Alerts
        viewModel.alertDisruptionClicked.observeEvent(viewLifecycleOwner) {
            // Confirms a reload; yes copies the current trip parameters into Contents via
            // updateTripParameter, and no does nothing.
            activity?.alert(null) {
                messageResource = R.string.trip_reload_alert
                positiveButton(R.string.yes) { updateTripParameter() }
                negativeButton(R.string.no) { }
            }?.show()
        }

        // Connect avoid parameters to the Route feature
        viewModel.avoidLineLiveData.observeEvent(viewLifecycleOwner) { avoidLine ->
            context?.let { context ->
                if (hasRouteFeature) {
                    // The refresh flag and the avoided line are set together and only when the
                    // Route feature exists; otherwise the avoid event is dropped.
                    Feature.Route.setRouteRefreshFlag(true, this)
                    Feature.Route.addAvoidLine(context, avoidLine)
                }
            }
        }
        viewModel.avoidStopLiveData.observeEvent(viewLifecycleOwner) { avoidStop ->
            context?.let { context ->
                if (hasRouteFeature) {
                    Feature.Route.setRouteRefreshFlag(true, this)
                    Feature.Route.addAvoidStop(context, avoidStop)
                }
            }
        }
        // Disruption avoidance carries no payload; it only raises the avoid-disruption flag.
        viewModel.avoidDisruptionLiveData.observeEvent(viewLifecycleOwner) {
            context?.let {
                if (hasRouteFeature) {
                    Feature.Route.setAvoidDisruptionFlag(true, this)
                }
            }
        }

        viewModel.emailSendFailed.observeEvent(viewLifecycleOwner) {
            context?.alert {
                message = requireContext().getString(R.string.error_generic)
                positiveButton(android.R.string.ok) { }
            }?.show()
        }

        // handle bike guiding status
        bikeGuidingViewModel.guidingStatus.observe(viewLifecycleOwner) {
            // Only the first element of the status pair is used.
            onBikeGuidingStatus(it.first)
        }

        // Uses the field at click time; updateGuidingState later replaces this listener with one
        // bound to the journey it received.
        binding.goGuidingRoadmap.setOnClickListener {
            guidingJourney?.let { viewModel.onGuidingRoadmapClick(it) }
        }

        // Each favorite-state change invalidates the menu so onPrepareOptionsMenu reads the new
        // value; launchIn with the view lifecycle scope ends collection when the view is
        // destroyed.
        viewModel.isJourneyInFavorites.onEach {
            // Invalidate options menu
            activity?.invalidateOptionsMenu()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Child fragments are attached here, after the view hierarchy and its container ids exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMapStuff()
        initTimeline()
    }

    override fun onResume() {
        super.onResume()
        // Schedule refresh and the overflow listener run only between onResume and onPause, each
        // added and removed in matching pairs.
        viewModel.startRefreshSchedules()
        (activity as? AppCompatActivity)?.supportActionBar?.addOnMenuVisibilityListener(menuVisibilityListener)

        // Checks auto-launch again on resume, because guidance may have started since the last
        // guiding journey was emitted.
        guidingJourney?.let { maybeLaunchGuidance(it) }
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.supportActionBar?.removeOnMenuVisibilityListener(menuVisibilityListener)
        viewModel.stopRefreshSchedules()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.roadmap_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The favorite icon follows the flow's current value, and all three dev items share one
        // visibility check.
        menu.findItem(R.id.favorite)?.setIcon(if (viewModel.isJourneyInFavorites.value) R.drawable.ic_add_fav_on else R.drawable.ic_add_fav_off)
        menu.findItem(R.id.help)?.isVisible = viewModel.displayGuidanceDevMenu()
        menu.findItem(R.id.highlight_guiding_debug)?.isVisible = viewModel.displayGuidanceDevMenu()
        menu.findItem(R.id.export_gpx)?.isVisible = viewModel.displayGuidanceDevMenu()
    }

    /**
     * Returns true for every id handled below, even when a branch does nothing because context or
     * guidingJourney is null; other ids go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.favorite -> {
                if (viewModel.isJourneyInFavorites.value) removeFromFavorites() else addToFavorites()
            }

            R.id.help -> {
                context?.let { GpxHelper.displayDevHelpDialog(it) }
            }

            R.id.highlight_guiding_debug -> {
                // The checkable debug item is toggled by hand, and its new state is pushed into
                // devOptionDebugHighlight.
                item.isChecked = !item.isChecked
                viewModel.devOptionDebugHighlight.value = item.isChecked
            }

            // With bike GPX export available the journey is exported by the bike model; otherwise
            // a dialog gets the journey, every public transport guiding stop and the journey's
            // guiding points.
            R.id.export_gpx ->
                guidingJourney?.let {
                    if (bikeGuidingViewModel.shouldShowGpxExportMenuItem())
                        bikeGuidingViewModel.exportJourneyGpx(it.journey)
                    else
                        GpxExporterDialogFragment.newInstance(it.journey, viewModel.getAllPTGuidingStops(), it.journey.getGuidingPoints())
                            .show(parentFragmentManager, "GpxExporter")
                }

            else ->
                return super.onOptionsItemSelected(item)
        }
        return true
    }
    // endregion

    // Applies the alternative stand / bike park picked by the user
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returned extras are required; a null data intent or null extras ignores the result.
        super.onActivityResult(requestCode, resultCode, data)
        val extras = data?.extras
        // The stand pick is accepted only with its request code and result code 2501, and the bike
        // park pick only with request code 2600, which is the code used to open that picker, and
        // result code 2601; an extra of the wrong type is silently skipped.
        if (requestCode == TimelineStandStepViewHolder.CHANGE_STAND_REQUEST_CODE && 2501 == resultCode && extras != null) {
            (extras["intent_change_stand"] as? TimelineStandInterface)?.let { newStand ->
                viewModel.changeStand(newStand, context?.hasFeature(Feature.Route) == true)
            }
        } else if (requestCode == 2600 && 2601 == resultCode && extras != null) {
            (extras["intent_change_bike_park"] as? BikePark)?.let { newBikePark ->
                viewModel.changeBikePark(newBikePark)
            }
        }
    }

    // region Commands / Navigation
    private fun executeCommands(command: RoadMapViewModel.MainFragmentCommand) {
        // FocusOnStep scrolls the timeline to the top and expands the app bar so the map is in
        // view before centering on the step.
        when (command) {
            is RoadMapViewModel.MainFragmentCommand.FocusOnStep -> {
                timelineFragment.smoothScrollToTop()
                binding.appBarLayout.setExpanded(true)
                mapFragment.centerOnStep(command.step)
            }
            is RoadMapViewModel.MainFragmentCommand.ShowChangeStandProgressDialog -> activity?.let {
                // Indeterminate dialog with an empty title; nothing is shown when the fragment is
                // detached.
                changeStandProgressDialog = ProgressDialog.show(it, "", command.text, true)
            }
            is RoadMapViewModel.MainFragmentCommand.DismissStandProgressDialog -> changeStandProgressDialog?.dismiss()
            is RoadMapViewModel.MainFragmentCommand.ShowMessage -> Tools.toast(activity, command.text)
            is RoadMapViewModel.MainFragmentCommand.ShowCreateJourneyProgressDialog -> activity?.let {
                createJourneyProgressDialog = ProgressDialog.show(it, "", command.text, true)
            }
            is RoadMapViewModel.MainFragmentCommand.DismissCreateJourneyProgressDialog -> createJourneyProgressDialog?.dismiss()
            is RoadMapViewModel.MainFragmentCommand.ShowJourneyLoadingError -> {
                // Both the OK button and cancelling pop this screen, so a journey that failed to
                // load never leaves the road map open.
                AlertDialog.Builder(context)
                    .setMessage(command.text)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finishScreen() }
                    .setOnCancelListener { finishScreen() }
                    .create()
                    .show()
            }
            is RoadMapViewModel.MainFragmentCommand.ShowNextDeparturesFragment -> {
                (activity as? MainCalbeRio)?.let {
                    // Only runs when the host activity is the app's main activity type; any other
                    // host ignores the command.
                    NextDeparturesNavigationHelper.launchFragment(
                        it,
                        command.line,
                        command.departureStopAreaId,
                        command.departureStopAreaName,
                        command.departureStopAreaLat,
                        command.departureStopAreaLon,
                        command.toStopAreaId,
                        command.toStopAreaName,
                    )
                }
            }
            is RoadMapViewModel.MainFragmentCommand.ShowNextDeparturesFragmentWithStopPoint -> {
                (activity as? MainCalbeRio)?.let {
                    NextDeparturesNavigationHelper.launchFragment(
                        it,
                        command.line,
                        command.stopPoint,
                        command.direction
                    )
                }
            }
        }
    }

    private fun executeCommands(command: RoadMapViewModel.NavigationCommand) {
        when (command) {
            // Both pickers get intent_object=true and are opened for a result; their request codes
            // are the ones onActivityResult checks.
            RoadMapViewModel.NavigationCommand.NavigateToBikeParkAlternativesPicker ->
                activity?.let {
                    val intent = Intent(it, BikeParkDetailsActivity::class.java)
                    intent.putExtra("intent_object", true)
                    startActivityForResult(intent, 2600)
                }

            RoadMapViewModel.NavigationCommand.NavigateToStandAlternativesPicker ->
                activity?.let {
                    val intent = Intent(it, StandDetailsActivity::class.java)
                    intent.putExtra("intent_object", true)
                    startActivityForResult(intent, TimelineStandStepViewHolder.CHANGE_STAND_REQUEST_CODE)
                }

            RoadMapViewModel.NavigationCommand.FinishAndRequestSearchRefresh ->
                finishAndRequestSearchRefresh()

            is RoadMapViewModel.NavigationCommand.NavigateToWaitingRoomIntentAndFinish ->
                activity?.let {
                    // The waiting room activity is started before this fragment is popped.
                    it.startActivity(command.waitingRoomIntent)
                    finishScreen()
                }

            is RoadMapViewModel.NavigationCommand.NavigateToCreateAdScreen ->
                activity?.startActivity(command.createAdScreenIntent)

            is RoadMapViewModel.NavigationCommand.NavigateToGuidingRoadMapScreen -> {
                //if guiding screen was previously added to backstack (i.e opened once), pop it
                val guidingFragmentIndex = findNavController().findFragmentDepth(GuidingFragment::class.java)
                // -1 means no guiding fragment is on the stack; otherwise depth+1 fragments are
                // popped, so depth 0 pops one and depth 2 pops three, before a new GuidingFragment
                // is pushed.
                if (guidingFragmentIndex > -1) {
                    findNavController().popFragments(guidingFragmentIndex + 1)
                }
                findNavController().navigate(GuidingFragment())
            }

            is RoadMapViewModel.NavigationCommand.ReplaceWithMultimodalDetailFragment -> {
                childFragmentManager.beginTransaction()
                    .hide(mapFragment)
                    .commitNow() // need to commit immediately to make sure the map is really hidden

                // Hard cast: this throws if the host activity is not MainCalbeRio. The model
                // is taken from the activity so the detail fragment reads the same instance.
                val viewModel = (activity as MainCalbeRio).getViewModel<MultimodalAdViewModel>()
                // The journeys are placed on the activity-level model before navigating, so the
                // detail fragment finds them when it starts.
                viewModel.journeys = command.journeys
                viewModel.journey = command.journey

                // The detail fragment is named by class name and opened in read-only
                // results-detail ad context.
                findNavController().replaceToFeatureFragment(
                    "com.calberio.ridesharing.legacy.multimodal.MultimodalJourneyDetailFragment",
                    bundleOf("intent_ad_context" to RideSharingAd.Context.RESULTS_READ_ONLY_DETAILS)
                )
            }
        }
    }
    // endregion

    // region Map
    private fun initMapStuff() {
        // We will load map fragment in code, in case it was loaded previously
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment_container) as? RoadMapV2MapFragment
        // After recreation the child fragment manager may already hold the map, so it is reused;
        // otherwise a new one is added with an asynchronous commit, so the field is set at once
        // but the fragment attaches later.
        if (mapFragment == null) {
            this.mapFragment = RoadMapV2MapFragment.newInstance(hideOpenButton = false)
            childFragmentManager.beginTransaction()
                .add(R.id.map_fragment_container, this.mapFragment)
                .commit()
        } else {
            this.mapFragment = mapFragment
        }
    }
    // endregion

    // region Time line
    private fun initTimeline() {
        // Same reuse-or-add logic as the map, for the timeline container.
        val timelineFragment = childFragmentManager.findFragmentById(R.id.timeline_fragment_container) as? RoadMapV2TimelineFragment
        if (timelineFragment == null) {
            this.timelineFragment = RoadMapV2TimelineFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(R.id.timeline_fragment_container, this.timelineFragment)
                .commit()
        } else {
            this.timelineFragment = timelineFragment
        }
    }
    // endregion

    // region Journey
    private fun updateJourneyInfosViews(journey: Journey) {
        // Returns early when detached; totaltime and totaltimewalker must be non-null, since the
        // !! operators throw otherwise.
        val resources = context?.resources ?: return
        journey.realStartDate?.let {
            journeyInfoViewBinding.departureText.text = DateTools.getHours(it)
        }
        journey.arrivalDate?.let {
            journeyInfoViewBinding.arrivalText.text = DateTools.getHours(it)
        }
        journeyInfoViewBinding.durationText.text = CoreFormatTools.formatDurationToDisplay(journey.totaltime!!.toLong(), resources)
        val totalDuration = CoreFormatTools.formatDurationToDisplay(journey.totaltime!!.toLong(), resources)
        // The content description adds the localized travel word after the formatted duration for
        // screen readers.
        journeyInfoViewBinding.durationText.contentDescription = "$totalDuration ${requireContext().getString(R.string.travel)}"

        // The walking block shows only for a positive walking time; zero hides text and icon with
        // isGone, which also removes them from layout.
        if (journey.totaltimewalker!! > 0) {
            journeyInfoViewBinding.walkingDurationText.text = CoreFormatTools.formatDurationToDisplay(journey.totaltimewalker!!.toLong(), resources)
            val walkingDuration = CoreFormatTools.formatDurationToDisplay(journey.totaltimewalker!!.toLong(), resources)
            journeyInfoViewBinding.walkingDurationText.contentDescription = "$walkingDuration ${requireContext().getString(R.string.walking)}"
            journeyInfoViewBinding.walkingDurationText.isVisible = true
            journeyInfoViewBinding.walkIcon.isVisible = true
        } else {
            journeyInfoViewBinding.walkingDurationText.isGone = true
            journeyInfoViewBinding.walkIcon.isGone = true
        }
    }

    /**
     * Active or stopped statuses always show the button; FINISHED and UNAVAILABLE fall back to
     * whether the journey itself has guiding, with a null guidingJourney hiding it; other statuses
     * leave it unchanged.
     */
    private fun onBikeGuidingStatus(status: NavigationStatus) {
        when (status) {
            NavigationStatus.READY,
            NavigationStatus.STARTED,
            NavigationStatus.IN_PROGRESS,
            NavigationStatus.PAUSED,
            NavigationStatus.OFF_TRACK,
            NavigationStatus.STOPPED ->
                toggleGuidingButton(show = true)

            NavigationStatus.FINISHED,
            NavigationStatus.UNAVAILABLE ->
                activity?.let { activity ->
                    toggleGuidingButton(show = guidingJourney?.journey?.hasGuiding(activity) ?: false)
                }
            else -> Unit
        }
        // Invalidating reruns onPrepareOptionsMenu after every status change.
        activity?.invalidateOptionsMenu()
    }

    private fun updateGuidingState(guidingJourney: GuidingJourney) {
        // Stored first so the export menu item, the old click listener and onResume see the newest
        // journey.
        this.guidingJourney = guidingJourney
        activity?.let { context ->
            if (guidingJourney.journey.hasGuiding(context) && Parameters.isDemoMode(context)) {
                viewModel.initDebugGuidingArgs(guidingJourney)
            }

            // Bike or kick scooter journeys load a guidance itinerary; any other journey resets
            // the bike model so earlier bike guidance does not remain.
            if (guidingJourney.journey.hasBikeGuiding(context) || guidingJourney.journey.hasKickscooterGuiding(context)) {
                bikeGuidingViewModel.loadBikeGuidanceItinerary(guidingJourney)
            } else {
                bikeGuidingViewModel.reset()
            }

            toggleGuidingButton(guidingJourney.journey.hasGuiding(context) == true)
            binding.goGuidingRoadmap.setOnClickListener {
                viewModel.onGuidingRoadmapClick(guidingJourney)
            }
        }
        // Runs outside the activity check, so the auto-launch test happens even while detached.
        maybeLaunchGuidance(guidingJourney)
    }

    private fun maybeLaunchGuidance(guidingJourney: GuidingJourney) {
        // Needs the auto-launch argument and guidance already in progress on either model;
        // clearing the flag stops later emissions or resumes from launching it again.
        if (argsGuidanceAutoLaunch
            && (bikeGuidingViewModel.isGuidanceInProgress(guidingJourney.journey) || viewModel.isGuidanceInProgress())
        ) {
            viewModel.onGuidingRoadmapClick(guidingJourney)
            argsGuidanceAutoLaunch = false // don't autolaunch again
        }
    }

    private fun toggleGuidingButton(show: Boolean) {
        binding.goGuidingRoadmap.isVisible = show
    }

    private fun finishAndRequestSearchRefresh() {
        finishScreen()
    }

    private fun finishScreen() {
        findNavController().popBack()
    }
    // endregion

    // region Roadmap Menu
    private fun addToFavorites() {
        // The favorite is named after the trip's destination address; with no address a toast is
        // shown and nothing is saved.
        val tripParameter = viewModel.getTripParameter()
        var favoriteName = tripParameter?.to?.data?.addressString
        if (favoriteName == null) {
            context?.let {
                Toast.makeText(it, "Error, favorite must have a name", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Append or increment a "(n)" suffix until the name is not used by another favorite
        while (LegacyFavoriteJourneyManager.getInstance().getFavoriteJourneyWithName(favoriteName) != null) {
            val match = "(\\([0-9]+\\))$".toRegex(RegexOption.MULTILINE).find(favoriteName!!)
            val counter = match?.value
            if (counter != null) {
                val value = counter.drop(1).dropLast(1).toInt()
                favoriteName = favoriteName!!.replace(counter, "(${value + 1})")
            } else {
                favoriteName += " (1)"
            }
        }
        // After saving, the menu is invalidated so the favorite icon is redrawn.
        viewModel.addJourneyToFavorite(favoriteName)
        activity?.invalidateOptionsMenu()
        Toast.makeText(requireContext(), getString(R.string.roadmap_alert_register_journey), Toast.LENGTH_SHORT).show()
    }

    private fun removeFromFavorites() {
        viewModel.removeJourneyFromFavorite()
        activity?.invalidateOptionsMenu()
        Toast.makeText(requireContext(), getString(R.string.favorite_deleted), Toast.LENGTH_SHORT).show()
    }
    // endregion

    internal fun updateTripParameter() {
        // Clears before setting, so only this journey's trip parameters stay in Contents.
        val tripParameter = viewModel.getTripParameter()
        Contents.get().clearTripParameters()
        Contents.get().setTripParameters(tripParameter)
    }

    /**
     * Returns false after popping; the view model's call runs after the hide commit and before the
     * pop.
     */
    override fun onBackPressed() =
        //mapFragment is not detached but only hidden when we navigate to Multimodal details
        //hide the map when navigating backwards exiting RoadMapFragment
        childFragmentManager.beginTransaction()
            .setCustomAnimations(0, R.anim.fadeout)
            .hide(mapFragment)
            .commitNow()//need to use commitNow here to make sure the map has started the fadeOut animation before we pop the rootFragment
            .also {
                viewModel.launchWootric()
            }.let {
                findNavController().popBack()
                false //don't consume to allow rootFragment pop animation to trigger
            }

    private fun injectFeatures() {
        loadFeatures
    }

    // region Overflow menu visibility listener
    private val menuVisibilityListener = ActionBar.OnMenuVisibilityListener { isVisible ->
        if (isVisible) viewModel.onRoadMapOverflowMenuOpened()
    }
    // endregion

    //region JourneyAgs
    private val argsFavName by lazy { arguments?.getString(INTENT_JOURNEY_NAME) }
    /**
     * Each argument is read lazily once and cached; a null arguments bundle yields null, or false
     * for the flags.
     */
    private val argsJourneys by lazy { arguments?.getParcelable<JourneysReponse>(INTENT_JOURNEYS) }
    private val argsJourneysString by lazy { arguments?.getString("com.is.android.views.roadmapv2.RoadMapFragment.intent_journeys_string") }
    /**
     * getInt yields 0 when the key is absent, and the cast requires the bundle to be present.
     */
    private val argsJourneyType by lazy { arguments?.getInt("com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_type") as Int }
    /**
     * Null only when arguments is null; onCreate then uses index 0.
     */
    private val argsJourneyIndex by lazy { arguments?.getInt("com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_index") }
    private val argsJourneyItineraryType by lazy { arguments?.getString("com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_itinerary_type") }
    private val hasDisruption by lazy { arguments?.getBoolean(INTENT_JOURNEY_DISRUPTION) ?: false }
    /**
     * Public and mutable; set from arguments in onCreate and cleared after the first auto-launch.
     */
    var argsGuidanceAutoLaunch = false
    //endregion

    companion object {

        /**
         * Bundle keys shared by newInstance and the lazy argument readers.
         */
        const val INTENT_JOURNEY_NAME = "intent_journey_name"
        const val INTENT_JOURNEYS = "intent_journeys"
        const val INTENT_JOURNEY_DISRUPTION = "intent_journey_disruption"
        const val INTENT_AUTO_LAUNCH = "intent_auto_launch"

        @JvmOverloads
        fun newInstance(journeys: JourneysReponse? = null, journeyType: Int, journeyIndex: Int = 0, autoLaunch: Boolean = false): RoadMapFragment =
            RoadMapFragment().apply {
                arguments = bundleOf(
                    INTENT_JOURNEYS to journeys,
                    "com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_type" to journeyType,
                    "com.is.android.views.roadmapv2.RoadMapFragment.intent_journey_index" to journeyIndex,
                    INTENT_AUTO_LAUNCH to autoLaunch
                )
            }

        /**
         * Only the name is written, so onCreate initializes from the favorite and the disruption
         * flag defaults to false.
         */
        fun newInstance(favoriteJourneyName: String): RoadMapFragment =
            RoadMapFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_JOURNEY_NAME, favoriteJourneyName)
                }
            }

        /**
         * Like the name-only builder, but also sets the disruption flag that onViewCreated passes
         * to updateAlertVisibility.
         */
        fun newInstance(disruption:Boolean, favoriteJourneyName: String): RoadMapFragment =
            RoadMapFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(INTENT_JOURNEY_DISRUPTION,disruption)
                    putString(INTENT_JOURNEY_NAME, favoriteJourneyName)
                }
            }

    }
}
