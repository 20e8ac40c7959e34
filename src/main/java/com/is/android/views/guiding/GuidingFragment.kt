/*
 * Runs the guided-trip screen: it hosts the map and step-list child fragments, wires the stop,
 * back, new-journey and optional shortcut buttons, and reacts to bike guidance status. Every start
 * path goes through initViewModelIfPossible, which asks checkPermissionsAndLocSettings to verify
 * location permissions and then device location settings. Only when both pass does it init
 * GuidingViewModel, observe road-map arguments and bind GuidingService, whose position feed moves
 * the map. Each denied or failed step either launches a permission, settings or rationale screen
 * whose result re-enters initViewModelIfPossible, or ends in alertGeofenceException. The
 * serviceBound flag is shared by the bind call, the connection callbacks and onStop.
 */
package com.`is`.android.views.guiding

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.location.GeofenceStatusCodes
import com.calberio.commonservices.ApiException
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.core.util.location.FusedLocationClient
import com.calberio.core.util.location.PermissionBehavior
import com.calberio.core.util.location.RequestLocation
import com.calberio.core.util.location.checkLocationPermission
import com.calberio.core.util.location.explainBackgroundPermission
import com.calberio.core.util.location.explainRationale
import com.calberio.sdk.result.observeEvent
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.GuidingFragmentBinding
import com.`is`.android.domain.trip.results.JourneyType
import com.`is`.android.sharedextensions.alert
import com.`is`.android.sharedextensions.hasNotPermission
import com.`is`.android.sharedextensions.hasPermission
import com.`is`.android.views.guiding.geofencing.GuidingGeofencingHelper
import com.`is`.android.views.guiding.geofencing.GuidingManager
import com.`is`.android.views.guiding.geofencing.GuidingService
import com.`is`.android.views.guiding.map.GuidingMapFragment
import com.`is`.android.views.guiding.model.GuidingStep
import com.`is`.android.views.guiding.model.NavigationStatus
import com.`is`.android.views.guiding.model.getGuidingSteps
import com.`is`.android.views.guiding.model.hasBikeGuiding
import com.`is`.android.views.guiding.model.hasKickscooterGuiding
import com.`is`.android.views.guiding.steps.GuidingStepsFragment
import com.`is`.android.views.rocket.ui.RocketHubFragment
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.tools.NestedFragmentBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnFragmentViewChange so the host can push the status bar height, which
 * onStatusBarPaddingSet applies to the status bar background view.
 */
@Suppress("TooManyFunctions")
class GuidingFragment : NavigationFragment(false), NavigationFragment.OnFragmentViewChange {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GuidingFragmentBinding
    /**
     * Stays null until initStepsFragment creates the child; a non-null value stops later initViews
     * calls from adding a second copy.
     */
    private var stepsFragment: GuidingStepsFragment? = null
    private var mapFragment: GuidingMapFragment? = null

    private val locationClient: FusedLocationClient by inject()
    private val navigateToJourney: NavigateToTripSearchFragmentUseCase by inject()

    /**
     * Kept so onAlertStepEnding can tell whether its dialog is still on screen and avoid stacking
     * another one.
     */
    private var endingStepDialog: AlertDialog? = null

    // ViewModels
    private val viewModel: GuidingViewModel by viewModel()
    private val bikeGuidingViewModel: BikeGuidingViewModel by viewModel()

    /**
     * Counts settings-resolution attempts in checkPermissionsAndLocSettings: the first and second
     * failures launch the system dialog, the third and later show the geofence error instead.
     */
    private var settingsLaunchedCounter = 0
    /**
     * True from a successful bind until onStop unbinds or the service disconnects; it guards
     * unbindService against being called without a binding.
     */
    private var serviceBound = false

    /** BELOW : All stuff about location */

    private val request: RequestLocation by lazy {
        // Built lazily because it reads locationPermissionResultLauncher, which is declared
        // further down; an eager initializer would run before that launcher is assigned.
        RequestLocation(
            permissions = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                )
            } else {
                listOf(Manifest.permission.ACCESS_FINE_LOCATION)
            },
            permissionResultLauncher = locationPermissionResultLauncher,
            explanationRes = R.string.guiding_location_foreground_permission_message,
            explanationTitleRes = R.string.guiding_location_permission_title,
            behavior = PermissionBehavior.DEFAULT,
        )
    }

    // Launch the settings enabling GPS
    private val settingsLocationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The user enabled location, so the whole permission and settings chain runs again and
            // this time should reach the success callback.
            initViewModelIfPossible()
        } else {
            // User refused to let the app override settings
            alertGeofenceException()
        }
    }

    // Launch the settings giving permission to the app
    private val settingsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // After returning from the app settings screen, success means background location on
        // Android 10 and later, and fine location below that. A null context makes the comparison
        // false, so the else branch re-runs the checks, and checkLocPermission then stops because
        // there is no activity.
        if (context?.hasPermission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                } else {
                    Manifest.permission.ACCESS_FINE_LOCATION
                }
            ) == false
        ) {
            alertGeofenceException()
        } else {
            initViewModelIfPossible()
        }
    }

    // Launch the permission pop-up
    private val locationPermissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            initViewModelIfPossible()
        } else {
            // Any refusal leads to the rationale dialog instead of starting guidance.
            explainLocation()
        }
    }

    /** END : All stuff about location */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter; the
        // view is not attached to the container.
        binding = GuidingFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The checks run before the observers below are registered, so permission or settings
        // prompts can appear while the rest of the view is still being set up.
        initViewModelIfPossible()

        viewModel.alertStepEnding.observe(viewLifecycleOwner) { alert ->
            alert?.let { onAlertStepEnding() }
        }
        viewModel.notifyGeofenceException.observe(viewLifecycleOwner) { data ->
            data?.let { alertGeofenceException(it) }
        }

        // The status emits a pair of navigation status and guiding journey, unpacked for
        // onBikeGuidingStatus.
        bikeGuidingViewModel.guidingStatus.observe(viewLifecycleOwner) {
            onBikeGuidingStatus(it.first, it.second)
        }

        observeEvent(viewModel.launchNewJourney, viewLifecycleOwner) { (origin, destination) ->
            // A new search from where the user is leaves now, not at the guided one's time.
            Contents.get().clearTripParameters()
            this.navigateToJourney(this.findNavController(), origin, destination)
        }

        // Any failure to build a new journey only shows a short generic toast, as long as the
        // fragment is still attached to a context.
        observeEvent(viewModel.errorNewJourney, viewLifecycleOwner) {
            context?.let {
                Toast
                    .makeText(it, R.string.error_generic, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        initViews()
    }

    override fun onStatusBarPaddingSet(statusBarPadding: Int) {
        setStatusBarPadding(statusBarPadding)
    }

    /**
     * If the view's layout params are not ConstraintLayout params the safe cast yields null and
     * the height is left untouched.
     */
    private fun setStatusBarPadding(statusBarPadding: Int) {
        // The status bar background takes the height of the status bar padding
        binding.statusBarBackground.also { view ->
            (view.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.height = statusBarPadding
                // Changing params alone does not re-measure the view; requestLayout makes the new
                // height take effect.
                view.requestLayout()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Unbinding here means the service does not keep a binding from this fragment while it is
        // stopped; the flag is cleared directly because Android does not call
        // onServiceDisconnected after an explicit unbind.
        if (serviceBound) {
            activity?.unbindService(serviceConnection)

            serviceBound = false
        }
    }

    private var guidingService: GuidingService? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            guidingService = null
            serviceBound = false
        }

        // Called once the bind started in initViewModelIfPossible connects.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder that is not a LocalBinder leaves guidingService null while still marking
            // the service as bound.
            guidingService = (service as? GuidingService.LocalBinder)?.service
            serviceBound = true

            // The position observer follows the fragment's lifecycle rather than the view's, and
            // each new position recentres the map child if it exists.
            guidingService?.currentPosition?.observe(this@GuidingFragment) {
                mapFragment?.goToPosition(it)
            }
        }
    }

    /**
     * Initializes the view model and binds the guiding service once location permissions and settings allow it
     */
    private fun initViewModelIfPossible() {
        // The block below runs only after permissions and location settings pass; otherwise it is
        // skipped, and a launcher result later calls this method again.
        checkPermissionsAndLocSettings {
            viewModel.init()

            viewModel.guidingRoadMapArgs.observe(viewLifecycleOwner) { args ->
                args?.let {
                    // Only journeys with bike or kick-scooter guidance load an itinerary in the
                    // bike view model; other journeys are driven by GuidingViewModel alone.
                    if (
                        args.journey.hasBikeGuiding(requireContext())
                        || args.journey.hasKickscooterGuiding(requireContext())
                    ) {
                        bikeGuidingViewModel.loadBikeGuidanceItinerary(args)
                    }
                }
            }

            // In the assignment below, the OR keeps serviceBound true when an earlier bind is
            // still active even if this bind call returns false or there is no activity.
            val intent = Intent(requireContext(), GuidingService::class.java)
            // BIND_AUTO_CREATE starts the service if it is not running. serviceBound is set as soon
            // as the bind request succeeds.
            serviceBound = activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) == true || serviceBound
        }
    }

    /**
     * Proceeds only when checkLocPermission returns true. locationClient then calls
     * successCallback if location settings are already fine, or hands a resolution PendingIntent
     * to the trailing lambda.
     */
    private fun checkPermissionsAndLocSettings(successCallback: (() -> Unit)? = null) {
        if (checkLocPermission()) {
            locationClient.checkLocationSettings(
                requireActivity(),
                successCallback
            ) { pendingIntent ->
                settingsLaunchedCounter++
                if (settingsLaunchedCounter >= 3) {
                    // Gives up after repeated refusals so the user is not sent to the settings
                    // dialog endlessly.
                    alertGeofenceException()
                } else {
                    // The dialog's outcome arrives in settingsLocationResultLauncher, which either
                    // retries or shows the error.
                    settingsLocationResultLauncher.launch(
                        IntentSenderRequest.Builder(pendingIntent).build()
                    )
                }
            }
        }
    }

    /**
     * Returns true only when fine location is granted and, on Android 10 and later, background
     * location too. For example, on Android 12 with fine granted but background missing, it shows
     * the background explanation and returns false.
     */
    private fun checkLocPermission(): Boolean {
        // Without an attached activity none of the permission helpers can run, so it reports no
        // permission.
        activity ?: return false
        // checkLocationPermission decides whether fine location is already available; its failure
        // callback is routed to the geofence error dialog.
        val hasLocationPermission = requireActivity().checkLocationPermission(request) { alertGeofenceException() }
        return if (hasLocationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (requireContext().hasNotPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                requireActivity().explainBackgroundPermission(
                    locationPermissionResultLauncher = locationPermissionResultLauncher,
                    settingsLauncher = settingsResultLauncher,
                    titleRes = R.string.guiding_location_background_permission_title,
                    descriptionRes = R.string.guiding_location_background_permission_message,
                ) { alertGeofenceException() }
                // False stops the caller; the explanation's launchers will call
                // initViewModelIfPossible again once the user responds.
                false
            } else {
                true
            }
        } else {
            hasLocationPermission
        }
    }

    /**
     * onResume and onPause tell the view models when guidance moves between foreground and
     * background.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onMainScreenResumed()
        bikeGuidingViewModel.onBroughtToForeground()
    }

    override fun onPause() {
        super.onPause()
        bikeGuidingViewModel.onSentToBackground()
    }

    private fun initViews() {
        // Stopping asks for confirmation, then ends guiding in both view models before leaving the
        // screen.
        binding.stopGuidance.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.guided_roadmap_close_prompt_title)
                .setPositiveButton(R.string.guiding_roadmap_close_prompt_stop) { _, _ ->
                    viewModel.onStopGuiding()
                    bikeGuidingViewModel.stopNavigation()
                    this.onBackPressed()
                }
                .setNegativeButton(R.string.KEY_CANCEL, null)
                .show()
        }

        binding.back.setOnClickListener {
            this.onBackPressed()
        }

        binding.newJourney.setOnClickListener {
            viewModel.onNewJourney(requireActivity())
        }

        // The shortcut stays hidden unless the app's resource flag enables it.
        if (context?.resources?.getBoolean(R.bool.has_guiding_rocket_shortcut) == true) {
            binding.rocketShortcut.visibility = View.VISIBLE
            // The label is looked up with findViewById instead of through the binding, so that id
            // must exist in the inflated layout.
            binding.root.findViewById<View>(R.id.rocket_shortcut_label).visibility = View.VISIBLE
            binding.rocketShortcut.setOnClickListener {
                viewModel.sdkTagManager.track(RocketShortcutTrackingAction)
                findNavController().navigate(RocketHubFragment())
            }
        }

        initMapFragment()
        initStepsFragment()
    }

    private fun initMapFragment() {
        if (mapFragment == null) {
            val builder = NestedFragmentBuilder(childFragmentManager, false)
            mapFragment = builder.fragment(
                GuidingMapFragment::class,
                R.id.map_fragment_container
            )
            builder.build()
        }
    }

    private fun initStepsFragment() {
        if (stepsFragment == null) {
            val builder = NestedFragmentBuilder(childFragmentManager, false)
            stepsFragment = builder.fragment(
                GuidingStepsFragment::class,
                R.id.steps_fragment_container
            )
            builder.build()
        }
    }

    /**
     * Shows why location is needed; the copied request adds settingsResultLauncher so the
     * rationale can send the user to app settings, whose result comes back into
     * initViewModelIfPossible.
     */
    private fun explainLocation() {
        activity ?: return

        requireActivity().explainRationale(request.copy(settingsLauncher = settingsResultLauncher)) {
            alertGeofenceException()
        }
    }

    /**
     * Picks the message from the optional exception. With no exception or a non-ApiException, the
     * text stays at "unavailable". An ApiException with GEOFENCE_TOO_MANY_GEOFENCES gives the
     * too-many text. Any other status code gives the permission text only when
     * GuidingGeofencingHelper.checkPermissions fails.
     */
    private fun alertGeofenceException(geofenceException: GuidingManager.GeofenceException? = null) {
        @StringRes var errorBody = R.string.guiding_geofence_error_unavailable_text

        when {
            // The is check smart-casts the exception, which allows statusCode to be read directly
            // below.
            geofenceException?.exception is ApiException -> {
                when (geofenceException.exception.statusCode) {
                    GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                        errorBody = R.string.guiding_geofence_error_unavailable_text
                    }
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                        errorBody = R.string.guiding_geofence_error_too_many_geofences_text
                    }
                    else -> {
                        if (!GuidingGeofencingHelper.checkPermissions(requireContext())) {
                            errorBody = R.string.guiding_geofence_permission_text
                        }
                    }
                }
            }
        }

        activity?.alert(null) {
            setTitleResource(R.string.guiding_geofence_error_title)

            setMessageResource(errorBody)

            positiveButton(android.R.string.ok, GeofenceExceptionOkAction(this@GuidingFragment))

            // The dialog cannot be dismissed by back or outside taps, so it only closes through
            // the OK action.
            setCancelable(false)
        }?.show()
    }

    /**
     * Pops this screen from the navigation controller and returns false.
     */
    override fun onBackPressed(): Boolean {
        findNavController().popBack()
        return false
    }

    private fun onAlertStepEnding() {
        // Shows the dialog only when none is visible, but the spoken step-ending notice below
        // fires on every alert.
        if (endingStepDialog?.isShowing != true) {
            endingStepDialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.guiding_ending_step_notif_text)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        viewModel.notifyStepEndingTTS()
    }

    /**
     * Every non-null journey is pushed to the steps adapter; only bike-sharing journeys go on to
     * move the selected step. For steps [walk, shared bike, walk] with guidance in progress in the
     * bike section, index 1 is selected; if no shared-bike step exists, indexOfFirst returns -1
     * and nothing is selected.
     */
    private fun onBikeGuidingStatus(guidingStatus: NavigationStatus?, guidingJourney: GuidingJourney?) {
        guidingJourney?.let { viewModel.updateStepsAdapter.postValue(it) }

        val journeyType: Int? = guidingJourney?.journey?.journeyType
        if (guidingJourney == null || journeyType != JourneyType.BIKESHARING) {
            return
        }

        if (guidingStatus == NavigationStatus.IN_PROGRESS && bikeGuidingViewModel.isGuidanceInBikeSection()) {
            val stepIndex = guidingJourney.journey.getGuidingSteps().indexOfFirst { step ->
                step is GuidingStep.ExtendedInfo.Bike.SharedBike
            }
            if (stepIndex > -1) {
                viewModel.selectCurrentStepIndex(stepIndex)
            }
        }
    }

    companion object {
        const val INTENT_OPTIONS_DEBUG_HIGHLIGHT =
            "intent_options_debug_highlight"
        const val RESET_TAG = "reset_tags"

        /**
         * Builds an intent aimed at this fragment class that always carries the highlight extra; a
         * null argument is stored as false.
         */
        fun getIntent(context: Context, highlightGeofences: Boolean? = false): Intent {
            return Intent(context, GuidingFragment::class.java).apply {
                putExtra(INTENT_OPTIONS_DEBUG_HIGHLIGHT, highlightGeofences ?: false)
            }
        }
    }
}
