/*
 * Hosts every screen of the app: the tabs are driven by a fragment navigation controller, and a
 * separate bottom-sheet flow of fragments sits on top of them. onCreate builds the views and the
 * controller first. It then asks the view model for the start fragments, and only initialises the
 * controller while `canInitialiseFragments` allows it; otherwise the fragments wait for onResume
 * or onNewIntent. Work carried by the intent (deep links, disruption pushes, shortcuts, next
 * departures) is queued in `afterStartFlow` and runs once, when a tab's root fragment first
 * resumes. A later intent is handled directly in onNewIntent. The bottom sheet's state drives a
 * dimmed background, and the back key checks the menu, then the sheet, then the tab stack.
 */
package com.`is`.android.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calberio.commonservices.ApiAvailability
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.core.feature.deeplink.DeepLinkInterceptorInterface
import com.calberio.core.feature.rocket.RocketExternalAction
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenu
import com.calberio.core.ui.bottomsheetmenu.BottomSheetMenuItem
import com.calberio.core.util.CoreActivity
import com.calberio.core.util.Feature
import com.calberio.core.util.dialog.showLoginNeededAlert
import com.calberio.core.util.hasFeature
import com.calberio.core.util.navigateToFeatureFragment
import com.calberio.core.util.views.ViewOutlineProvider
import com.calberio.feature.interop.branch.BranchSDK
import com.calberio.feature.interop.islogger.IScheduleLoggerUseCase
import com.calberio.feature.interop.maas.RedirectToMaas
import com.calberio.feature.interop.nfc.NfcFeature
import com.calberio.log.Timber
import com.calberio.mixpanelcollector.MixpanelDelegate
import com.calberio.navigation.bottomsheet.BottomSheetFlowListener
import com.calberio.navigation.bottomsheet.BottomSheetFragment
import com.calberio.navigation.bottomsheet.BottomSheetNavigation
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdk.result.observeEvent
import com.calberio.sdk.tools.setBottomScrollingInsets
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.databinding.MainCalbeRioActivityBinding
import com.`is`.android.events.MainMenuEvent
import com.`is`.android.events.MainSectionEvent
import com.`is`.android.domain.launchSearch
import com.`is`.android.domain.ridesharing.ad.RideSharingAd
import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.results.Journey
import com.`is`.android.favorites.repository.local.db.entity.FavoritePlace
import com.`is`.android.helper.DeepLinkingHelper
import com.`is`.android.infrastructure.config.FCMConfig
import com.`is`.android.infrastructure.fcm.FcmMessageType
import com.`is`.android.sharedextensions.alert
import com.`is`.android.sharedextensions.bundleOf
import com.`is`.android.sharedextensions.dp2px
import com.`is`.android.sharedextensions.getCompatColor
import com.`is`.android.sharedextensions.getThemeColor
import com.`is`.android.tools.MapTools
import com.`is`.android.views.base.BaseActivity
import com.`is`.android.views.bottommenu.BottomMenuViewModel
import com.`is`.android.views.bottommenu.data.model.BottomMenuItem
import com.`is`.android.views.disruptions.DisruptionDetailFragment
import com.`is`.android.views.disruptions.GeneralNetworkTrafficTabFragment
import com.`is`.android.views.guiding.GuidingFragment
import com.`is`.android.views.launchnews.LaunchNewsFragment
import com.`is`.android.views.ridesharing.AdViewModel
import com.`is`.android.views.roadmapv2.RoadMapFragment
import com.`is`.android.views.rocket.rockethub.RocketPrimaryContainer
import com.`is`.android.views.rocket.rockethub.RocketView
import com.`is`.android.views.rocket.ui.RocketHubFragment
import com.`is`.android.views.rocket.ui.RocketHubViewModel
import com.`is`.android.views.schedules.SchedulesTabFragment
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.`is`.android.views.user.UserViewModel
import com.`is`.android.views.userjourneys.UserJourneysTabFragment
import com.`is`.android.views.userjourneys.navigation.DynamicRideShareReceiver
import com.ncapdevi.fragnav.BottomBarOptions
import com.ncapdevi.fragnav.FABOptions
import com.ncapdevi.fragnav.FragmentInstantiator
import com.ncapdevi.fragnav.NavComponentOptions
import com.ncapdevi.fragnav.NavController
import com.ncapdevi.fragnav.NavListener
import com.ncapdevi.fragnav.NavigationFragment
import com.ncapdevi.fragnav.NavigationInteractions
import com.ncapdevi.fragnav.NotificationState
import com.ncapdevi.fragnav.TabLayoutOptions
import com.ncapdevi.fragnav.ToolbarOptions
import com.ncapdevi.fragnav.fragnavcontroller.FragNavTransactionOptions

import dev.chrisbanes.insetter.Insetter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.injectOrNull
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KClass

/**
 * Android host activity that contains all the fragments.
 */
open class MainCalbeRio : BaseActivity(), NavListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener,
    BottomSheetFlowListener, RocketExternalAction {

    /**
     * Resolved lazily by Koin on first use; passed to the play-services check in updateTokenFCM.
     */
    private val apiAvailability: ApiAvailability by inject()
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Drives the primary-action (rocket) button animation. It is bound to the button views in
     * setupPrimaryActionView and also checked on every fragment resume.
     */
    private val rocketHandler: RocketView by inject()
    internal val rocketViewModel: RocketHubViewModel by viewModel()
    private val dispatcherProvider: CoroutinesDispatcherProvider by inject()
    private val bottomMenuViewModel: BottomMenuViewModel by viewModel()
    /**
     * Null when no implementation is bound in Koin. onNewIntent then logs a warning instead of
     * redirecting a MaaS intent.
     */
    private val redirectIntentToMaas: RedirectToMaas? by injectOrNull()
    /**
     * Built with this activity as its parameter. Fragments that ask for remote config get their
     * own instance, built with the fragment as the parameter instead (see onRemoteConfigNeeded).
     */
    private val fcmConfig: FCMConfig by inject { parametersOf(this) }
    /**
     * Optional feature; when it is bound, it is invoked once per onCreate.
     */
    private val scheduleLogger: IScheduleLoggerUseCase? by injectOrNull()
    /**
     * Optional; when it is bound, its adapter is set up in onCreate, tag discovery follows
     * onResume and onPause, and new intents are forwarded to it.
     */
    private val nfcFeature: NfcFeature? by injectOrNull()
    /**
     * Collects every Koin binding of the interface the first time a deep link is checked. All of
     * them are passed to the deep-link helper together.
     */
    private val deepLinkInterceptors: List<DeepLinkInterceptorInterface> by lazy {
        getKoin().getAll<DeepLinkInterceptorInterface>()
    }

    /**
     * Open so that a subclass can supply its own view model; the start flow, tagging and most UI
     * events come from it.
     */
    open val viewModel: MainActivityViewModel by viewModel()

    /**
     * Touched early in onCreate so that the view model exists before registerUI observes its
     * events.
     */
    protected val userViewModel: UserViewModel by viewModel()

    /**
     * Inflated in onCreate before any method that reads a view; reading it earlier throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainCalbeRioActivityBinding

    /**
     * Stays null until initBottomSheetBehavior runs in onCreate; after that it starts hidden.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    
    /**
     * Created by initDeepLink once the controller has its fragments. checkDeeplink does nothing
     * while it is null, and it is released in onDestroy and after a trip deep link.
     */
    var deepLinkingHelper: DeepLinkingHelper? = null
    /**
     * Created in onCreate, registered on the application context in onResume and unregistered in
     * onPause. It only hears broadcasts while the activity is resumed.
     */
    private var modalViewReceiver: DynamicRideShareReceiver? = null
    private var startAppLater: Boolean = false

    // bottom bar fragments
    var rootFragments: List<Pair<MenuItem, Fragment>> = mutableListOf()


    companion object {
        const val ITEM_FROM_FLIGHT_RESULT_CODE: Int = 987
        // Intent extra key read in onNewIntent; the value FRAGMENT_USER_JOURNEYS (1) opens the
        // user journeys tab, and any other value is ignored.
        const val FRAGMENT_TYPE_INTENT = "MainCalbeRio.fragment.type"
        const val FRAGMENT_USER_JOURNEYS = 1

        // Intent actions matched in checkShortcutsIntent; an action outside these four does
        // nothing there.
        const val ACTION_SHORTCUT_INFO_TRAFFIC = "SHORTCUT_INFO_TRAFFIC"
        const val ACTION_SHORTCUT_SCHEDULES = "SHORTCUT_SCHEDULES"
        const val ACTION_SHORTCUT_SEARCH = "SHORTCUT_SEARCH"
        const val ACTION_SHORTCUT_AROUNDME = "SHORTCUT_AROUNDME"

        /**
         * [AIRSHIP_EXTRA_PUSH_MESSAGE_BUNDLE] is a constant string from Airship library. This is the intent's extra key used to find Disruption ID here.
         */
        const val AIRSHIP_EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE"
    }

    /**
     * Assigned once in setNavController. The non-null `navController` getter throws until then, so
     * code that may run earlier or on an optional path uses `_navController?.` instead.
     */
    private var _navController: NavController? = null
    override val navController
        get() = _navController!!

    /**
     * Created with the activity instance, so it holds the activity's fragment manager and the
     * bottom-sheet container id. The bottom-sheet flow methods below each move it and then refresh
     * the sheet from the fragment it returns.
     */
    override val bottomSheetNavigation = BottomSheetNavigation(
        supportFragmentManager,
        R.id.fragmentBottomSheetContainer
    )

    /**
     * Order matters: the binding must exist before setBottomBar and setNavController read its
     * views. The controller must exist before the start flow callback calls
     * startActivityFragments, which initialises it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate - $savedInstanceState")
        super.onCreate(savedInstanceState)

        modalViewReceiver = DynamicRideShareReceiver(this)

        // Also set back to true in onPause.
        CoreActivity.notResumedFromInstantAppActivity = true

        binding = MainCalbeRioActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setBottomBar()

        // Registers the root fragments for the bottom bar; the controller is only initialised
        // later, with the start fragments.
        setNavController()

        // The sheet starts hidden with a peek height of 0, so nothing shows until a flow is
        // started.
        initBottomSheetBehavior()

        registerPreStartUI()

        initExternalLibraries()

        // instantiate the user view model early
        userViewModel

        Timber.d("launchStartFlow")
        // If the state was already saved (`canInitialiseFragments` false), committing fragments
        // now is not allowed. The list is parked instead, and resumeInitFragments starts it on the
        // next onResume or onNewIntent.
        viewModel.launchStartFlow { fragments ->
            if (viewModel.canInitialiseFragments) { // if canInitialiseFragments is set to false we initialise it later in onResume
                startActivityFragments(fragments, savedInstanceState)
            } else {
                viewModel.fragmentsToInitialize = fragments
            }
        }

        // The network plans extra is handled here straight away, not through afterStartFlow.
        intent?.let {
            if (it.hasExtra("NAVIGATION_GO_TO_NETWORK_PLANS")) {
                intentToNetworkPlans(it)
            }
        }

        scheduleLogger?.invoke()

        nfcFeature?.initAdapter(baseContext)
    }

    /**
     * Call a series of procedures used for MainActivity initialization
     * @param fragments the fragments
     * @param savedInstanceState the saved instance state
     */
    private fun startActivityFragments(
        fragments: List<NavigationFragment>,
        savedInstanceState: Bundle? = null
    ) {
        // Index 0 selects the first tab as the current one. When called from resumeInitFragments,
        // savedInstanceState is null, so the controller starts fresh rather than restoring.
        navController.initialize(0, savedInstanceState, fragments)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Must run before any rocket event arrives, because the handler needs its views bound
        // first.
        setupPrimaryActionView()

        // Deep Link should be executed after setNavController otherwise the navController is null
        initDeepLink()
        // What the intent opens (a link, a push, a shortcut) comes once the start flow's screens have given way and
        // the tab's root has resumed (fragmentResumed), not in the same transactions as that root.
        afterStartFlow = {
            checkDeeplink()

            checkDisruptionDetailIntent()?.let {
                // The order inside this block is deep link, disruption detail, shortcut, next
                // departures. Each target is pushed onto the current tab's stack, so when several
                // apply, the last one pushed ends up on top.
                _navController?.navigate(it)
            }
            checkShortcutsIntent()
            checkNextDeparturesFragmentIntent()
        }

        updateTokenFCM()

        // Observers are registered here rather than in onCreate, so their events are only observed
        // once the controller has its fragments. An observer that reads `navController` therefore
        // never meets an uninitialised controller.
        registerUI()
        registerTagging()
        registerFavoritesTagging()
        
        viewModel.initWootricSDK(this)

        // Runs on the main dispatcher and is tied to the activity lifecycle, so it is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch(dispatcherProvider.main) {
            viewModel.configureAppStart()
        }
    }

    override fun onStart() {
        Timber.d("onStart")
        super.onStart()

        // Both fetches start on every onStart, not only the first one.
        fcmConfig.fetchRemoteConfigLoop(this)
        fcmConfig.fetchRemoteConfigOnce(this)

        /**
         * animate background color from splashColor to grey_100
         */
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            getCompatColor(R.color.splash_screen_color),
            getCompatColor(R.color.grey_100)
        ).apply {
            // Fades the frame container from the splash colour to grey_100 in 200 ms each time the
            // activity starts.
            duration = 200
            addUpdateListener { animator ->
                binding.frameContainer.setBackgroundColor((animator.animatedValue as Int))
            }
            start()
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()

        // Reinstalls the insets listener on the frame container on every resume.
        dispatchWindowInsetsForChildren()

        // Registered on the application context, so onPause must unregister it from that same
        // context. Only the three ride-share FCM message types reach the receiver.
        applicationContext.registerReceiver(
            modalViewReceiver,
            IntentFilter().apply {
                addAction(FcmMessageType.PASSENGERSTARTED.type)
                addAction(FcmMessageType.DRIVERSTARTED.type)
                addAction(FcmMessageType.UPDATEPOSITION.type)
            }
        )

        // Set before resumeInitFragments so that a start flow that completes from now on
        // initialises the controller directly instead of parking its fragments.
        viewModel.canInitialiseFragments = true

        _navController?.reapplyTheme()
        // Starts any fragments the start flow parked while the state was saved.
        resumeInitFragments()

        nfcFeature?.enableTagDiscover(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After the state is saved, fragment transactions can no longer be committed. Clearing the
        // flag makes the start flow park its fragments until the next onResume.
        viewModel.canInitialiseFragments = false
        _navController?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()

        CoreActivity.notResumedFromInstantAppActivity = true

        // The unregister throws IllegalArgumentException when the receiver is not registered. That
        // exception is logged as a warning rather than crashing the pause.
        try {
            applicationContext.unregisterReceiver(modalViewReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
        }

        nfcFeature?.disableTagDiscover(this)
    }

    override fun onDestroy() {
        deepLinkingHelper?.release()
        // The shared database is closed when this activity finishes.
        if (isFinishing) {
            Contents.get().database.close()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Priority order: an open bottom-sheet menu is hidden first, then a visible bottom sheet
        // steps back, then the tab stack handles it. If the controller returns false or is null,
        // no branch runs and the press is dropped.
        when {
            BottomSheetMenu.isVisible(this) -> {
                BottomSheetMenu.hide(this)
            }
            // we have some BOTTOM_SHEET fragments on the stack : 
            bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN -> goBack()
            _navController?.onBackPressed() == true -> {
                // popBack returning false means there was nothing left to pop; the task is then
                // sent to the background instead of finishing the activity.
                if (_navController?.popBack() == false) {
                    moveTaskToBack(true)
                }
                // Records the fragment that is now on top after the pop.
                currentFragment = _navController?.currentFragment
            }
        }
    }

    /**
     * Unlike onCreate, this handles the intent directly instead of through afterStartFlow.
     * Shortcut actions are not checked here.
     */
    override fun onNewIntent(intent: Intent?) {
        Timber.d("onNewIntent - $intent")
        super.onNewIntent(intent)
        // Must come first: every later check reads the activity's `intent` property, which would
        // otherwise still be the old one.
        setIntent(intent)

        // Starts any parked start fragments before navigating, so that the navigations below have
        // an initialised controller.
        resumeInitFragments()
        nfcFeature?.listenTag(intent, _navController?.currentFragment)

        if (intent?.extras != null) {
            // Only the first matching extra in this `when` is handled. The disruption and
            // next-departures checks below run regardless of which one matched.
            when {
                intent.hasExtra(FRAGMENT_TYPE_INTENT) -> {
                    val fragmentType = intent.extras!!.getInt(FRAGMENT_TYPE_INTENT)
                    if (fragmentType == FRAGMENT_USER_JOURNEYS) {
                        _navController?.navigate(UserJourneysTabFragment.newInstance())
                    }
                }
                intent.hasExtra("NAVIGATION_GO_TO_NETWORK_PLANS") -> intentToNetworkPlans(intent)
                intent.hasExtra("MAAS_EXTRA_ACTION_NAME") -> {
                    // The Elvis branch logs a warning when no MaaS redirect is bound, so the
                    // intent is dropped rather than crashing the activity.
                    redirectIntentToMaas?.invoke(intent, this, navController)
                            ?: Timber.w(IllegalStateException("Received MaaS intent but without any RedirectToMaas implementation."))
                }
            }
            
            checkDisruptionDetailIntent()?.let {
                _navController?.navigate(it)
            }
            checkNextDeparturesFragmentIntent()
        }

        // Runs even when there are no extras, because the link can be carried by the intent
        // itself.
        checkDeeplink()
    }

    /**
     * Check that the given [Intent] has to be handled as push notification received for a disruption detail
     * Return a [NavigationFragment] if the intent contains disruption id, [null] otherwise
     */
    protected fun checkDisruptionDetailIntent(): NavigationFragment? {
        Timber.d("Checking the intent for disruptions")
        return when {
            // Check if this is a regular disruptions and build the fragment from these values.
            intent.extras?.containsKey("message_code") == true
                    || intent.extras?.containsKey("disruption_id") == true -> {
                Timber.d("Regular disruption found")
                getDisruptionDetailFragment(intent.extras!!)
            }
            // Check if this is an Airship disruptions and build the fragment from these values.
            intent.extras
                    ?.getBundle(AIRSHIP_EXTRA_PUSH_MESSAGE_BUNDLE)
                    ?.containsKey("disruption_id") == true -> {
                Timber.d("Airship disruption found")
                getDisruptionDetailFragment(intent.extras!!.getBundle(AIRSHIP_EXTRA_PUSH_MESSAGE_BUNDLE)!!)
            }
            else -> null
        }
    }

    /**
     * Opens the network plans screen by class name and hands it the intent's extras unchanged.
     */
    private fun intentToNetworkPlans(intent: Intent) {
        navigateToFeatureFragment(
            navController,
            "com.calberio.feature.transport.networkplans.ui.NetworkPlansTabFragment",
            intent.extras
        )
    }

    private fun checkShortcutsIntent() {
        intent.action?.let {
            when (it) {
                ACTION_SHORTCUT_INFO_TRAFFIC -> navController.navigate(
                    GeneralNetworkTrafficTabFragment.newInstance()
                )
                ACTION_SHORTCUT_SCHEDULES -> navController.navigate(SchedulesTabFragment.newInstance())
                ACTION_SHORTCUT_SEARCH -> {
                    // Assumes the top fragment is a NavigationFragment; the cast throws a
                    // ClassCastException otherwise.
                    val currentFragment = navController.currentFragment as NavigationFragment
                    currentFragment.launchSearch()
                }
                ACTION_SHORTCUT_AROUNDME -> {
                    // Clears the current tab back to its root so that the home screen opens on a
                    // short stack.
                    navController.popBackToRootFragment()

                    navigateToFeatureFragment(
                        navController,
                        "com.calberio.homearoundme.ui.home.HomeFragment"
                    )

                    // Once the HomeFragment shows (it listens from its resume, after its entrance's
                    // animation where the start flow's screens were shown first).
                    lifecycleScope.launch {
                        // Polls every 100 ms, with no upper bound, until the home fragment
                        // registers its listener. The coroutine lives in lifecycleScope, so it
                        // stops when the activity is destroyed.
                        while (Feature.HomeAroundMe.homeListener == null) delay(100)
                        Feature.HomeAroundMe.homeListener?.launchAroundMe()
                    }
                }
            }
        }
    }

    /**
     * Runs only when the stop-area id extra is present. The name may be null, and the latitude and
     * longitude default to 0.0 when they are missing.
     */
    private fun checkNextDeparturesFragmentIntent() {
        intent.takeIf { it.hasExtra("intent_key_sa_id") }?.let {
            _navController?.navigate(
                NextDeparturesFragment.newInstance(
                    intent.getStringExtra("intent_key_sa_id"),
                    intent.getStringExtra("intent_key_sa_name"),
                    intent.getDoubleExtra("intent_key_sa_lat", 0.0),
                    intent.getDoubleExtra("intent_key_sa_lon", 0.0)
                )
            )
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The controller gets the key first; the default handling runs only when it does not
        // consume the key.
        return if (_navController?.onKeyUp(keyCode, event) == true) true else super.onKeyUp(keyCode, event)
    }

    /**
     * Observed before the start flow runs, so that a rooted device is reported at once. The dialog
     * cannot be dismissed, and its only button finishes the activity.
     */
    private fun registerPreStartUI() {
        viewModel.rootedDeviceDetectedEvent.observeEvent(this@MainCalbeRio) {
            alert {
                setMessageResource(R.string.rooted_device_message)
                setCancelable(false)
                positiveButton(android.R.string.ok) { finish() }
            }.show()
        }
    }

    private fun initExternalLibraries() {
        // Initialised only when the SDK is bound in Koin.
        getKoin().getOrNull<BranchSDK>()?.init(this)
    }

    private fun registerUI() {
        // The same fade animator is used for enter and pop-enter, and the same fade out for exit
        // and pop-exit.
        viewModel.launchNewsEvent.observeEvent(this@MainCalbeRio) {
            navController.navigate(
                LaunchNewsFragment(),
                null,
                FragNavTransactionOptions.Builder().customAnimations(
                    R.animator.anim_fade_in,
                    R.animator.anim_fade_out,
                    R.animator.anim_fade_in,
                    R.animator.anim_fade_out
                ).build()
            )
        }

        // Maps the state to a badge value. Number n gives n, Dot gives -1 and Hidden gives 0, and
        // setBottomNavigationCounter removes the badge when the value is 0. For example, Number(3)
        // sets a badge of 3 on the disruptions item, while Hidden clears it.
        viewModel.disruptionCounter.observeEvent(this@MainCalbeRio) { state ->
            val number = when (state) {
                is NotificationState.Number -> {
                    state.value
                }
                is NotificationState.Dot -> {
                    -1
                }
                is NotificationState.Hidden -> {
                    0
                }
            }
            setBottomNavigationCounter(R.id.navigation_disruptions, number)
        }

        // The notification badge is only observed for builds whose resources enable ride sharing.
        if (resources.getBoolean(R.bool.has_ridesharing_features)) {
            userViewModel.notificationCount
                    .observe(this@MainCalbeRio) {
                        displayNotificationCounter(
                            it,
                            resources.getBoolean(R.bool.has_ridesharing_and_transport)
                        )
                    }
        }

        viewModel.startGuiding.observeEvent(this@MainCalbeRio) {
            navController.navigate(GuidingFragment())
        }

        // A false event with mandatory login pushes a fresh instance of the authentication main
        // class, created by reflection. A true event sends the push token to the server.
        userViewModel.userConnectedEvent.observeEvent(this@MainCalbeRio) {
            // this will open a login screen if has_login_mandatory is true
            if (!it && resources.getBoolean(R.bool.has_login_mandatory)) {
                _navController?.pushFragment(
                    Feature.Authentication.getMainClass(this@MainCalbeRio).java.newInstance() as Fragment
                )
            }
            if (it) viewModel.updateTokenToServer()
        }

        // Ignored unless the home-around-me feature is present.
        rocketViewModel.goToAroundMeEvent.observeEvent(this@MainCalbeRio) {
            if (hasFeature(Feature.HomeAroundMe)) {
                lifecycleScope.launch { goToAroundMe(this@MainCalbeRio, it) }
            }
        }

        rocketViewModel.openBottomMenuEvent.observeEvent(this@MainCalbeRio) {
            // Each rocket item becomes a menu entry whose click runs rocketItemAction with this
            // activity.
            val bottomSheetItems = it.map { item ->
                BottomSheetMenuItem(titleRes = item.titleId) {
                    rocketItemAction(
                        item,
                        this@MainCalbeRio
                    )
                }
            }
            BottomSheetMenu.show(this@MainCalbeRio, bottomSheetItems)
        }

        rocketViewModel.openPrimaryActionViewEvent.observeEvent(this@MainCalbeRio) {
            // Opens the hub unless the flag is exactly true; both false and null let it open.
            if (primaryActionViewOpened != true) {
                onPrimaryActionClick()
            }
        }

        rocketViewModel.launchSearchEvent.observeEvent(this@MainCalbeRio) {
            // The cast to a non-null type throws when the controller or its top fragment is null,
            // and also when that fragment is not a NavigationFragment.
            val currentFragment = _navController?.currentFragment as NavigationFragment
            currentFragment.launchSearch()
        }

        rocketViewModel.animatePrimaryAction.observeEvent(this@MainCalbeRio) {
            rocketHandler.startAnimation(
                lifecycleScope,
                listOf(binding.animateItemFirst, binding.animateItemSecond)
            )
        }
        // The login fragment is created up front, but it is only pushed if the user confirms the
        // alert.
        bottomMenuViewModel.showLoginDialog.observeEvent(this@MainCalbeRio) {
            val loginFragment =
                Feature.Authentication.getMainClass(this@MainCalbeRio).java.newInstance() as NavigationFragment

            showLoginNeededAlert({
                loginAction(this@MainCalbeRio, loginFragment)
            })
        }
    }

    /**
     * The debug preference defaults to false when it has never been set.
     */
    private fun registerTagging() {
        val debugModeEnabled =
            sharedPreferences.getBoolean("tag_debuggers_enabled", false)
        viewModel.sdkTagManager.initDebug(this, debugModeEnabled)
    }

    private fun registerFavoritesTagging() {
        // Every change to the favourite places updates the tracking profile, when the tag
        // manager's delegate is a MixpanelDelegate. For example, null data gives hasHome=false,
        // hasWork=false and 0 favourites, while two places with one HOME icon give true, false and
        // 2.
        viewModel.favoriteManager.favoritePlaces.observe(this@MainCalbeRio) { response ->
            (viewModel.sdkTagManager.mixpanelDelegate as MixpanelDelegate?)?.apply {
                val hasHome = response.data?.any { it.picto == FavoritePlace.Icon.HOME } == true
                val hasWork = response.data?.any { it.picto == FavoritePlace.Icon.WORK } == true
                val nbFavorites = response.data?.size ?: 0
                setFavoriteProperties(hasHome, hasWork, nbFavorites)
                identifyPeople()
            }
        }
    }

    /**
     * Initialize a new [DeepLinkingHelper].
     */
    open fun initDeepLink() {
        // Open, so a subclass can override this method and install a different helper.
        deepLinkingHelper = DeepLinkingHelper(this)
    }

    /**
     * Builds the controller from the layout's views. The primary action views are passed only when
     * the bottom menu has a rocket spacing item. Next come the default options for the toolbar,
     * tabs, bottom bar and FAB, and finally the root fragments for each bottom bar item.
     */
    private fun setNavController() {
        with(binding) {
            _navController = NavController(
                this@MainCalbeRio,
                R.id.frame_container,
                mainInstantAppBarLayout,
                mainInstantCollapsingToolbarLayout,
                mainInstantToolbar,
                tabLayout,
                null,
                getPrimaryActionButton()?.let { listOf(it, primaryBottomBarIcon) },
                bottomNavigation,
                floatingActionButton = null,
                remoteConfigCallback = object :
                    NavigationFragment.RemoteConfigCallback {
                    // Each fragment that needs remote config gets its own FCMConfig, built with
                    // that fragment as the parameter.
                    override fun onRemoteConfigNeeded(fragment: NavigationFragment) {
                        Timber.d("Reinstatiating an FCM Config tied to the lifecycle of the fragment")
                        get<FCMConfig> { parametersOf(fragment) }.fetchRemoteConfig(fragment)
                    }
                },
                fragmentInstantiator = object :
                    FragmentInstantiator {
                    // Fragments are resolved through Koin; a class with no definition returns
                    // null.
                    override fun <T : Fragment> instantiate(clazz: KClass<T>): T? {
                        return getKoin().getOrNull(clazz)
                    }
                },
                onNavigation = { lifecycleScope.launch { navigateToFragmentName(this@MainCalbeRio, it) } }
            )
            val defaultOptions = mutableListOf<NavComponentOptions>().apply {
                add(defaultToolbarOptions())
                // Tab text colours: the normal text colour takes its alpha from an integer
                // resource, the selected colour is kept as it is, and the indicator has its own
                // theme colour.
                add(
                    TabLayoutOptions(
                                false,
                                false,
                                null,
                                null,
                                getThemeColor(R.attr.toolbarForegroundColor),
                                Pair(
                                        ColorUtils.setAlphaComponent(
                                                getThemeColor(R.attr.tabLayoutTextNormalColor),
                                        resources.getInteger(R.integer.tabLayoutTextNormalAlpha)
                                    ),
                                        getThemeColor(R.attr.tabLayoutTextSelectedColor)
                            ),
                                getThemeColor(R.attr.tabLayoutIndicatorColor)
                    )
                )
                add(BottomBarOptions())
                add(FABOptions())
            }
            _navController?.setDefaultOptions(defaultOptions)

            Timber.d("getBottomBarFragments")
            val menuForBottomBarFragments = bottomMenuViewModel.getBottomBarFragments(
                getKoin(),
                binding.bottomNavigation.menu
            )
            // The same pairs are kept in rootFragments so that endRocketAnimationIfNeeded can
            // compare fragment tags against them.
            _navController?.setRootFragments(menuForBottomBarFragments)
            rootFragments = menuForBottomBarFragments
            Timber.d("rootFragments added : $menuForBottomBarFragments")
        }
    }

    private fun getPrimaryActionButton(): View? {
        // Returns the button only when a rocket spacing item is in the bottom menu; otherwise the
        // controller receives no primary action views.
        return if (bottomMenuViewModel.bottomMenuItems.any { it is BottomMenuItem.RocketSpacing }) {
            binding.primaryBottomBarButton
        } else {
            null
        }
    }

    /**
     * Create the default Toolbar Options from the current theme
     * @return ToolbarOptions
     */
    open fun defaultToolbarOptions(): ToolbarOptions = ToolbarOptions(
        color = getThemeColor(R.attr.toolbarForegroundColor),
        colorAttr = R.attr.toolbarForegroundColor,
        iconColor = getThemeColor(R.attr.toolbarIconColor),
        defaultBackIcon = R.drawable.ic_arrow_back_white_24dp,
        backgroundResource = R.drawable.toolbar_gradient_background
    )

    private fun setupPrimaryActionView() {
        // Binds the rocket handler to the button, its icon and the frame container; a click opens
        // the rocket hub.
        rocketHandler.initWithViews(RocketPrimaryContainer(binding.primaryBottomBarButton, binding.primaryBottomBarIcon, binding.frameContainer))
        binding.primaryBottomBarButton.setOnClickListener { onPrimaryActionClick() }
    }

    private fun onPrimaryActionClick() {
        // Set to null before the hub opens; the openPrimaryActionView observer only skips opening
        // when this is true.
        primaryActionViewOpened = null
        viewModel.sdkTagManager.track(primaryActionClickTracker)
        navController.navigate(RocketHubFragment())
    }

    private var primaryActionViewOpened: Boolean? = false

    private fun dispatchWindowInsetsForChildren() {
        Insetter.setOnApplyInsetsListener(binding.frameContainer, windowInsetsListener())
    }

    /**
     * Clears the parked list before starting it, so that a second call from onResume or
     * onNewIntent cannot initialise the same fragments twice.
     */
    private fun resumeInitFragments() {
        viewModel.fragmentsToInitialize?.let {
            viewModel.fragmentsToInitialize = null
            startActivityFragments(it)
        }
    }

    private fun updateTokenFCM() {
        Timber.d("updateTokenFCM")
        // The token is only sent when the play-services check passes.
        if (MapTools.checkPlayServices(this, apiAvailability)) {
            viewModel.updateTokenToServer()
        }
    }

    private fun setBottomBar() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        binding.bottomNavigation.setOnNavigationItemReselectedListener(this)
        // Open property below, so a subclass can change whether the bottom bar shows labels.
        binding.bottomNavigation.labelVisibilityMode = bottomBarLabelVisibility
        binding.mainInstantToolbar.navigationIcon = null
    }

    open val bottomBarLabelVisibility: Int
        get() = if (resources.getBoolean(R.bool.has_bottom_items_with_label)) {
            LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        } else {
            LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
        }

    private fun setBottomNavigationCounter(itemId: Int, counter: Int) {
        // 0 removes the badge; any other value, including the -1 used for a dot, is passed to the
        // controller with the primary colour.
        if (counter == 0) {
            _navController?.removeBottomBarNotification(itemId)
        } else {
            _navController?.setBottomBarNotification(itemId, counter, R.attr.colorPrimary)
        }
    }

    private fun displayNotificationCounter(counter: Int?, isRidesharingAndTransportApp: Boolean) {
        val type = if (isRidesharingAndTransportApp) {
            R.id.navigation_menu
        } else {
            R.id.navigation_notification
        }
        // A null count is treated as 0, which removes the badge. Ride-sharing-plus-transport
        // builds put the badge on the menu item, and other builds on the notification item.
        setBottomNavigationCounter(type, counter ?: 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Debug tagging is initialised again, with the stored preference, only for request code
        // 230 and only once drawing over other apps is allowed.
        if (requestCode == 230 && Settings.canDrawOverlays(this)) {
            val debugModeEnabled =
                sharedPreferences.getBoolean("tag_debuggers_enabled", false)
            viewModel.sdkTagManager.initDebug(this, debugModeEnabled)
        }
    }

    /**
     * Build the disruption detail fragment from the push notification extras
     * @param bundle : Bundle send from push notification
     * @return NavigationFragment : the disruption detail fragment
     */
    private fun getDisruptionDetailFragment(bundle: Bundle): NavigationFragment {
        //Creating the fragment
        val frag = DisruptionDetailFragment.newInstance()
        //Provide the fragment with arguments contained within the given Bundle.
        bundle.putBoolean("disable_navigation", true)
        // The bundle is modified in place, so the intent's own extras also gain
        // disable_navigation=true.
        frag.arguments = bundle
        return frag as NavigationFragment
    }

    private fun checkDeeplink() {
        // Does nothing while the helper is null. The callbacks below turn each kind of parsed link
        // into a navigation.
        deepLinkingHelper?.checkDynamicLink(intent, deepLinkInterceptors, object: DeepLinkingHelper.OnDeepLinkParsed {
            override fun onResetPasswordRequested(email: String?, token: String?) {
                // The email and token are passed through as arguments even when they are null.
                _navController?.navigate(
                        (Feature.Authentication.getResetPasswordClass(this@MainCalbeRio).newInstance() as Fragment),
                        bundleOf(
                                "PASSWORD_REQUEST_EMAIL" to email,
                                "PASSWORD_REQUEST_TOKEN" to token
                        )
                )
            }

            override fun onTripCreated(dialog: ProgressDialog?, tripParameter: TripParameter?) {
                dialog?.dismiss()
                // A trip without a destination, or without both departure and arrival times, only
                // shows the malformed-link toast.
                if (!isAValidTripParameter(tripParameter)) {
                    Toast.makeText(this@MainCalbeRio, R.string.deep_link_malformed_error_message, Toast.LENGTH_SHORT).show()
                } else {
                    Contents.get().clearTripParameters()
                    Contents.get().setTripParameters(tripParameter)
                    try {
                        val navigateToTripSearchFragmentUseCase: NavigateToTripSearchFragmentUseCase = get()
                        navigateToTripSearchFragmentUseCase.invoke(
                            target = navController,
                            origin = tripParameter!!.from!!.toNewPoi(),
                                destination = tripParameter.to.toNewPoi()
                        )
                    } catch (e: Exception) {
                        Toast.makeText(this@MainCalbeRio, R.string.error_generic, Toast.LENGTH_SHORT).show()
                    }
                }
                // The helper is released whether the trip was valid or not.
                deepLinkingHelper?.release()
            }

            override fun onJourneyCreated(journey: Journey?) {
                if (journey?.rideSharingAdResults?.isNotEmpty() == true) {
                    // Only the first ride-sharing ad is shown. The ad list is reset, and the
                    // current ad is set before the read-only detail screen opens.
                    val adResult = journey.rideSharingAdResults!!.first()
                    val adViewModel: AdViewModel = getViewModel()
                    adViewModel.ads = mutableListOf()
                    adViewModel.currentAd = adResult.ad
                    _navController?.let {
                        navigateToFeatureFragment(
                                it,
                                "com.calberio.ridesharing.legacy.ads.AdDetailFragment",
                                bundleOf("intent_context" to RideSharingAd.Context.RESULTS_READ_ONLY_DETAILS)
                        )
                    }
                }
            }

            override fun onDisplayFavoriteJourney(favoriteJourneyName: String?) {
                // Nothing happens when the name is null.
                favoriteJourneyName?.let {
                    _navController?.navigate(RoadMapFragment.newInstance(it))
                }
            }

            override fun onGuidingArgsCreated() {
                viewModel.onGuidingArgsCreated()
            }

            override fun onCompletePayment() {
                try {
                    // The payment screen is opened by class name; if that class is absent, the
                    // ClassNotFoundException is logged and no screen opens.
                    navigateToFeatureFragment(
                            navController,
                            "com.calberio.android.eticketing.ui.deeplink.PaymentDeepLinkFragment"
                    )
                } catch (e: ClassNotFoundException) {
                    Timber.w(e)
                }
            }

            override fun hasDeepLinkInfo(hasDeepLink: Boolean) {
                //no op
            }

            override fun navigateTo(fragment: NavigationFragment) {
                navController.navigate(fragment)
            }

        })
    }

    private fun isAValidTripParameter(tripParameter: TripParameter?): Boolean {
        // For example, a trip with a destination and only an arrival time is valid, while one with
        // times but no destination is not.
        return (tripParameter?.departureTime != null || tripParameter?.arrivalTime != null) &&
                tripParameter?.to != null
    }

    /**
     * when the fragment resume set the right top menu
     * @param interactions fragment interactions
     * @param animation does it need an animation
     */
    override fun fragmentResumed(interactions: NavigationInteractions, animation: Boolean?) {
        Timber.d("Fragment resumed")
        // Applies the resumed fragment's toolbar and bar settings, then ends the rocket animation
        // if needed, then runs the pending intent work.
        _navController?.setInteractions(interactions, animation)
        endRocketAnimationIfNeeded()
        runAfterStartFlow()
    }

    /**
     * Set in startActivityFragments and cleared by runAfterStartFlow after it runs.
     */
    private var afterStartFlow: (() -> Unit)? = null

    /** Runs [afterStartFlow] once, when a tab's root shows. */
    private fun runAfterStartFlow() {
        // Fires only when the stack holds a single fragment. The block is cleared before it is
        // invoked, so it runs at most once, even if it resumes further fragments itself.
        if (_navController?.currentStackSize == 1) afterStartFlow?.also { afterStartFlow = null }?.invoke()
    }

    private fun endRocketAnimationIfNeeded() {
        // The animation stops once a non-root fragment is on top, judged by comparing its tag with
        // the tags in rootFragments.
        if (rocketHandler.isAnimationOngoing) {
            _navController?.currentFragment?.let { currentFragment ->
                if (rootFragments.none { it.second.tag == currentFragment.tag }) {
                    rocketHandler.endAnimation()
                }
            }
        }
    }

    /**
     * To update a visible [NavComponentOptions] (e.g. [BottomBarOptions], [FABOptions], etc.)
     * @param option [NavComponentOptions] : the option to update
     * @param kClass The [NavComponentOptions] [KClass] of type [TOptions]
     * @param animation Does the update needs to be animated.
     */
    override fun <TOptions : NavComponentOptions> updateNavComponent(
        option: TOptions,
        kClass: KClass<out TOptions>,
        animation: Boolean?
    ) {
        // Forwards to the controller unchanged; nothing happens before the controller exists.
        _navController?.setInteraction(option, kClass, animation)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The item's order, not its id, selects the entry in the bottom menu view model.
        return bottomMenuViewModel.onItemClicked(item.order, navController)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // popBackToRootFragment returns false when the tab is already at its root; the controller
        // is then told that the root was pressed again.
        if (_navController?.popBackToRootFragment() == false) {
            _navController?.onRootStatePressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun startFlow(frags: List<Fragment>) {
        // If the navigation returns null here, the sheet is left as it is. The fragment it returns
        // refreshes the sheet even when it is not a BottomSheetFragment; only the header update is
        // then skipped.
        bottomSheetNavigation.startFlow(frags)?.let {
            updateBottomSheet(it as? BottomSheetFragment)
        }
    }

    override fun addToCurrentFlow(frags: Fragment) {
        bottomSheetNavigation.addToCurrentFlow(frags)?.let {
            updateBottomSheet(it as? BottomSheetFragment)
        }
    }

    override fun displayInBottomSheet(frag: Fragment) {
        bottomSheetNavigation.forward(frag)?.let {
            updateBottomSheet(it as? BottomSheetFragment)
        }
    }

    override fun goForward() {
        // When there is no next fragment, the whole sheet is cleared and hidden.
        bottomSheetNavigation.forward()?.let {
            updateBottomSheet(it as? BottomSheetFragment)
        } ?: hideBottomSheetNav()
    }

    override fun goBack() {
        // Returns to the previous fragment in the flow; when there is none, the sheet is cleared
        // and hidden.
        bottomSheetNavigation.back()?.let {
            updateBottomSheet(it as? BottomSheetFragment)
        } ?: hideBottomSheetNav()
    }

    override fun close() {
        hideBottomSheetNav()
    }

    private fun hideBottomSheetNav() {
        // Clears the flow before hiding, so the next startFlow begins empty; the state change also
        // fades out the dimmed background.
        bottomSheetNavigation.clear()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun updateBottomSheet(frag: BottomSheetFragment?) {
        Timber.d("Updating BottomSheet with Fragment : $frag")
        frag?.let { bottomSheetResumed(it) }
        bottomSheetBehavior?.apply {
            // Fit-to-contents is switched on here, and off in initBottomSheetBehavior, so the
            // sheet expands to its content's height.
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            // The delayed transition animates the content change of the visible sheet.
            TransitionManager.beginDelayedTransition(binding.bottomSheetContainer)
        }
    }

    private fun bottomSheetResumed(fragment: BottomSheetFragment) {
        // A fragment with a back button cannot be dismissed by tapping the dimmed background; one
        // without it closes the whole sheet on that tap.
        if (fragment.bottomSheetBack) binding.bg.setOnClickListener(null)
        else binding.bg.setOnClickListener { hideBottomSheetNav() }

        binding.bottomSheetBack.run {
            isVisible = fragment.bottomSheetBack
            // The fragment gets the click first, and the flow only steps back when its
            // onBackPressed returns true.
            setOnClickListener { if (fragment.onBackPressed()) goBack() }
        }
        binding.bottomSheetTitle.run {
            isVisible = fragment.bottomSheetTitle != null
            // The title is a string resource id, hidden when it is null.
            fragment.bottomSheetTitle?.let { text = getString(it) }
        }
    }

    /**
     * The container gets 12 dp rounded top corners. The sheet can be hidden, has no peek height,
     * saves every state flag and starts hidden.
     */
    private fun initBottomSheetBehavior() {
        binding.bottomSheetContainer.setBottomScrollingInsets()
        binding.bottomSheetContainer.clipToOutline = true
        binding.bottomSheetContainer.outlineProvider = ViewOutlineProvider.corneredTopBounds(dp2px(12))
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer).apply {
            isFitToContents = false
            peekHeight = 0
            saveFlags = BottomSheetBehavior.SAVE_ALL
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    //no op
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Timber.d("Navigation BottomSheet state changed : $newState")
                    // On hiding, the dimmed background fades to 0 in 200 ms and is then removed
                    // from layout. Any other state shows it at 0.4 alpha.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        binding.bg.animate().alpha(0f).setDuration(200).withEndAction {
                            binding.bg.visibility = View.GONE
                        }
                        // Turns off the activity transition animation when the sheet hides.
                        overridePendingTransition(0, 0)
                    } else {
                        binding.bg.isVisible = true
                        binding.bg.animate().alpha(.4f).setDuration(200)
                    }
                }
            })
        }
    }

    override fun closeRocket() {
        // Forwards the request to the rocket view model.
        rocketViewModel.closePrimaryActionView()
    }

    @Suppress("EmptyFunctionBlock")
    fun onEvent(event: MainMenuEvent) {}

    @Suppress("EmptyFunctionBlock")
    fun onEvent(event: MainSectionEvent) {}
}
