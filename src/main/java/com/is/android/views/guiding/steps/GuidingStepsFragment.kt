/*
 * Shows the steps of a guided journey as a snapping card list with a stepper indicator and
 * previous/next buttons, kept in sync with a GuidingViewModel and a BikeGuidingViewModel taken
 * from the parent fragment. onViewCreated builds the delegate-based adapter, attaches the
 * indicator, then observes both view models: step lists and refresh events replace the adapter
 * items, and the current step index scrolls the list and enables or disables the buttons. User
 * swipes flow the other way, reporting the selected index and visible card height back to the
 * shared view model. Step action clicks either start or stop bike guiding or open walking, cycling
 * or driving directions in an external maps app.
 */
package com.`is`.android.views.guiding.steps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.sdk.tools.fragment.autoClearedValue
import com.`is`.android.databinding.GuidingStepsFragmentBinding
import com.`is`.android.domain.trip.results.step.Step
import com.`is`.android.views.guiding.BikeGuidingViewModel
import com.`is`.android.views.guiding.GuidingJourney
import com.`is`.android.views.guiding.GuidingViewModel
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.guiding.model.getGuidingSteps
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingBasicStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingBikeStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingBikesharingStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingCarRentalStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingCarStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingFreeFloatingStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingPublicTransportStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingTODArrivalStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingTODDepartureStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingVehicleParkingStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingViaStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingWaitingStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.adapterdelegates.GuidingWalkStepAdapterDelegate
import com.`is`.android.views.guiding.steps.view.pager.GuidingStepsRecyclerView
import com.`is`.android.views.guiding.steps.view.pager.GuidingStepsRecyclerViewAdapter
import com.`is`.android.views.roadmapv2.timeline.TimelineStates
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.ToolbarOptions
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Acts both as the recycler view's step-change listener and as the itinerary click listener that
 * initAdapter hands to the adapter delegates.
 */
class GuidingStepsFragment : NavigationFragment(),
    GuidingStepsRecyclerView.OnGuidingStepChangedListener,
    GuidingBasicStepAdapterDelegate.ItineraryClickListener {

//    #region Properties

    private var adapter: GuidingStepsRecyclerViewAdapter? = null

    /**
     * Assigned in onCreateView before any other method here reads it.
     */
    private var binding by autoClearedValue<GuidingStepsFragmentBinding>()

    /**
     * A single instance is passed to every delegate in initAdapter that takes one, so those
     * delegates share the same timeline state.
     */
    private val timelineStates = TimelineStates()

    /**
     * Resolved against the parent fragment, so this fragment shares the view model with its
     * parent; requireParentFragment throws if there is no parent, and the lazy delegate defers
     * that check to the first use in onViewCreated.
     */
    private val sharedViewModel by lazy { requireParentFragment().getViewModel<GuidingViewModel>() }

    /**
     * Resolved the same way; its guidingStatus pairs a NavigationStatus (first) with a
     * GuidingJourney (second).
     */
    private val bikeGuidingViewModel by lazy { requireParentFragment().getViewModel<BikeGuidingViewModel>() }

//    #endregion

//    #region NavigationFragment Methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = GuidingStepsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter must run before initStepperView, which registers the indicator's observer on
        // the adapter; in the other order the adapter is still null and the registration is
        // silently skipped.
        initAdapter()
        initStepperView()

        binding.guidingStepsRecyclerView.let {
            it.adapter = adapter
            it.setGuidingStepListener(this)
        }

        // Each emission replaces the whole item list; null emissions are ignored.
        sharedViewModel.journeySteps.observe(viewLifecycleOwner) {
            it?.let { steps -> setAdapterItems(steps) }
        }

        // One index drives both the scroll position and the button states, so buttons and visible
        // card stay consistent.
        sharedViewModel.currentStepIndex.observe(viewLifecycleOwner) {
            it?.let { currentStepIndex ->
                automaticScrollToStepPosition(currentStepIndex)
                updateStepperState(currentStepIndex)
            }
        }

        // A refresh event rebuilds the steps from the journey without passing a bike status.
        sharedViewModel.updateStepsAdapter.observe(viewLifecycleOwner) {
            it?.let { guidingJourney -> refreshAdapter(guiding = guidingJourney) }
        }

        // A bike status change rebuilds the steps from the journey carried in the second element
        // of the pair.
        bikeGuidingViewModel.guidingStatus.observe(viewLifecycleOwner) {
            it?.let { pair -> refreshAdapter(pair.first, pair.second) }
        }

        // Only on first creation; after a state restore the list is shown without the fade.
        if (savedInstanceState == null) {
            setInitialAppearAnimation()
        }
    }

    override fun hasToolbar(): ToolbarOptions? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds the stepper's observer and the recycler view; a new one is built in onViewCreated.
        adapter = null
    }

//    #endregion

    private fun refreshAdapter(bikeNavigationStatus: NavigationStatus? = null, guiding: GuidingJourney?) {
        // Does nothing when the journey, or the step list built from it, is null. When a bike
        // status is given it is written to every step, then setAdapterItems assigns each step's
        // status again by its own rule before handing the list to the adapter.
        guiding?.journey?.let { journey ->
            getGuidingSteps(journey)?.let { stepList ->
                bikeNavigationStatus?.let {
                    stepList.forEach { step ->
                        step.guidingStatus = it
                    }
                }
                setAdapterItems(stepList)
            }
        }
    }

//    #region Private Methods

    private fun setInitialAppearAnimation() {
        val recyclerView = binding.guidingStepsRecyclerView
        // The list stays invisible until the pre-draw listener below fades it back to full
        // opacity.
        recyclerView.alpha = 0F

        val view = binding.guidingStepsRecyclerView
        val vto = view.viewTreeObserver
        // Fade the steps in once, right before the first draw
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The observer captured above may no longer be alive by the time this runs, so the
                // listener is removed from the view's current observer instead.
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(this)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                recyclerView.animate().alpha(1f).start()
                // Returning true lets the pending frame draw.
                return true
            }
        })
    }

    private fun automaticScrollToStepPosition(currentStepIndex: Int) {
        binding.guidingStepsRecyclerView.automaticScrollToPosition(currentStepIndex)
    }

    private fun initStepperView() {
        // The indicator uses the recycler view's own snap helper, so the highlighted dot follows
        // the card that snaps into place.
        binding.stepperIndicator.attachToRecyclerView(
            binding.guidingStepsRecyclerView,
            binding.guidingStepsRecyclerView.pagerSnapHelper
        )
        // Lets the indicator update its dot count whenever adapter items change, including the
        // full refresh in setAdapterItems.
        adapter?.registerAdapterDataObserver(binding.stepperIndicator.adapterDataObserver)

        // Buttons only change the index in the view model; scrolling and button states follow when
        // the currentStepIndex observer fires.
        binding.previousStepButton.setOnClickListener { sharedViewModel.decrementStepIndex() }
        binding.nextStepButton.setOnClickListener { sharedViewModel.incrementStepIndex() }
    }

    private fun updateStepperState(currentStepIndex: Int) {
        // Counts steps from the route arguments' journey, not from the adapter items, and falls
        // back to 0. With 5 steps and index 4, previous is enabled and next is disabled (4 < 4 is
        // false); with a count of 0, next is disabled for every index of 0 or more.
        val stepCount =
            sharedViewModel.guidingRoadMapArgs.value?.journey?.let { getGuidingSteps(it) }?.size ?: 0

        binding.previousStepButton.let {
            it.isEnabled = currentStepIndex > 0
            // Disabled buttons are dimmed to 30% opacity.
            it.alpha = if (it.isEnabled) 1f else 0.3f
        }
        binding.nextStepButton.let {
            it.isEnabled = currentStepIndex < (stepCount - 1)
            it.alpha = if (it.isEnabled) 1f else 0.3f
        }
    }

//    #endregion

//    #region OnGuidingStepChangedListener Methods

    override fun onGuidingStepChanged(currentPosition: Int, step: Step?, currentCardHeightVisible: Int) {
        // Without a step, neither the index nor the card height is reported.
        step ?: return

        sharedViewModel.selectCurrentStepIndex(currentPosition)
        sharedViewModel.setCurrentCardHeightVisible(currentCardHeightVisible)
    }

    /**
     * Scrolling within the current card only updates the visible height; the selected index stays
     * unchanged.
     */
    override fun onCurrentGuidingStepScrolled(currentPosition: Int, currentCardHeightVisible: Int) {
        sharedViewModel.setCurrentCardHeightVisible(currentCardHeightVisible)
    }

//    #endregion

//    #region ItineraryClickListener Methods

    override fun onStepActionClicked(step: GuidingStep) {
        // Step types not matched below do nothing when their action is clicked.
        when (step) {
            is GuidingStep.Walk -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        """
                        |http://maps.google.com/maps?
                        |saddr=${step.from.location.latitude},${step.from.location.longitude}
                        |&daddr=${step.to.location.latitude},${step.to.location.longitude}
                        |&mode=walking
                        |&dirflg=w
                    """.trimMargin().replace("\n", "")
                    )
                )
                activity?.let {
                    // resolveActivity returns null when no installed app handles the intent, so
                    // nothing is started instead of startActivity throwing; nothing happens either
                    // when the fragment has no activity.
                    if (intent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(intent)
                    }
                }
            }
            // Bike steps start or stop bike guiding, or open external directions when guiding is unavailable
            is GuidingStep.ExtendedInfo.Bike, is GuidingStep.VehicleParking.BikeSharingStation -> {
                // Active states stop bike guiding, idle states start it, and UNAVAILABLE sends the
                // user to external cycling directions.
                when (step.guidingStatus) {

                    NavigationStatus.STARTED, NavigationStatus.IN_PROGRESS, NavigationStatus.OFF_TRACK ->
                        bikeGuidingViewModel.stopNavigation()

                    NavigationStatus.READY, NavigationStatus.STOPPED, NavigationStatus.FINISHED, NavigationStatus.PAUSED ->
                        bikeGuidingViewModel.startNavigation()

                    NavigationStatus.UNAVAILABLE -> {
                        // Same URL shape as the walking case, with the cycling mode and flag.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                """
                                |http://maps.google.com/maps?
                                |saddr=${step.from.location.latitude},${step.from.location.longitude}
                                |&daddr=${step.to.location.latitude},${step.to.location.longitude}
                                |&mode=bicycling
                                |&dirflg=b
                            """.trimMargin().replace("\n", "")
                            )
                        )
                        activity?.let {
                            if (intent.resolveActivity(it.packageManager) != null) {
                                it.startActivity(intent)
                            }
                        }
                    }
                }
            }
            is GuidingStep.ExtendedInfo.Car -> {
                // Same URL shape as the walking case, with the driving mode and flag.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        """
                        |http://maps.google.com/maps?
                        |saddr=${step.from.location.latitude},${step.from.location.longitude}
                        |&daddr=${step.to.location.latitude},${step.to.location.longitude}
                        |&mode=driving
                        |&dirflg=d
                    """.trimMargin().replace("\n", "")
                    )
                )
                activity?.let {
                    if (intent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

//    #endregion

//    #region AdapterDelegates
    private fun initAdapter() {
        // AdapterDelegatesManager asks delegates in the order they are added and uses the first
        // whose view type matches an item, so the order below decides which delegate renders a
        // step that several could accept.
        adapter = GuidingStepsRecyclerViewAdapter(
            AdapterDelegatesManager<List<GuidingStep>>().apply {
                addDelegate(
                    GuidingPublicTransportStepAdapterDelegate(
                        this@GuidingStepsFragment,
                        timelineStates,
                        null,
                        sharedViewModel.appNetworkManager,
                        sharedViewModel.sdkTagManager
                    )
                )
                addDelegate(
                    GuidingVehicleParkingStepAdapterDelegate(
                        this@GuidingStepsFragment,
                        sharedViewModel.appNetworkManager
                    )
                )
                addDelegate(
                    GuidingBikesharingStepAdapterDelegate(
                        sharedViewModel.appNetworkManager,
                        null,
                        this@GuidingStepsFragment
                    )
                )
                addDelegate(
                    GuidingFreeFloatingStepAdapterDelegate(
                        this@GuidingStepsFragment,
                        sharedViewModel.appNetworkManager,
                        timelineStates = timelineStates,
                        this@GuidingStepsFragment
                    )
                )
                addDelegate(
                    GuidingBikeStepAdapterDelegate(
                        timelineStates = timelineStates,
                        this@GuidingStepsFragment,
                        sharedViewModel.appNetworkManager
                    )
                )
                addDelegate(
                    GuidingCarStepAdapterDelegate(
                        timelineStates = timelineStates,
                        this@GuidingStepsFragment,
                        sharedViewModel.appNetworkManager
                    )
                )

                addDelegate(
                    GuidingCarRentalStepAdapterDelegate(
                        this@GuidingStepsFragment,
                        sharedViewModel.appNetworkManager,
                        timelineStates,
                    )
                )
                addDelegate(
                    GuidingWalkStepAdapterDelegate(
                        timelineStates = timelineStates,
                        this@GuidingStepsFragment,
                        sharedViewModel.appNetworkManager
                    )
                )
                addDelegate(GuidingWaitingStepAdapterDelegate())
                addDelegate(GuidingViaStepAdapterDelegate())
                // The on-demand departure and arrival delegates are registered only when the Route
                // feature is on; otherwise such steps go to the fallback unless an earlier
                // delegate accepts them.
                if (requireContext().hasFeature(Feature.Route)) {
                    addDelegate(
                        GuidingTODDepartureStepAdapterDelegate(
                            sharedViewModel.appNetworkManager,
                            this@GuidingStepsFragment
                        )
                    )
                    addDelegate(GuidingTODArrivalStepAdapterDelegate())
                }
                // Renders any step that no registered delegate accepts.
                setFallbackDelegate(
                    GuidingBasicStepAdapterDelegate(
                        timelineStates
                    )
                )
            }
        )
    }

    /**
     * Mutates the given list in place before showing it: bike and bike-sharing station steps take
     * the bike view model's current status, or UNAVAILABLE when it has none, and every other step
     * is set to UNAVAILABLE. Does nothing once the adapter has been cleared in onDestroyView.
     */
    private fun setAdapterItems(items: List<GuidingStep>) {
        adapter?.apply {
            items.forEach { guidingStep ->
                if (guidingStep is GuidingStep.ExtendedInfo.Bike || guidingStep is GuidingStep.VehicleParking.BikeSharingStation) {
                    guidingStep.guidingStatus = bikeGuidingViewModel.guidingStatus.value?.first ?: NavigationStatus.UNAVAILABLE
                } else {
                    guidingStep.guidingStatus = NavigationStatus.UNAVAILABLE
                }
            }
            this.setItems(items)
        }
        // A full refresh redraws every card and also notifies the stepper indicator's registered
        // observer.
        adapter?.notifyDataSetChanged()
    }
//    #endregion

//    #region Companion

    companion object {
        /**
         * Takes no arguments; all data comes from the parent fragment's view models.
         */
        fun newInstance() = GuidingStepsFragment()
    }

//    #endregion
}
