package com.calberio.backend

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.calberio.repository.core.data.transport.NetworkRepository
import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import com.dropbox.android.external.store4.fresh
import com.`is`.android.R
import com.`is`.android.components.view.RegisterItem
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.authentication.login.LoginManagerActivity
import com.`is`.android.views.network.SubNetworksSelectionFragment
import com.`is`.android.views.start.ConfigurationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * A test's backend stand-in, as a rule (`@get:Rule val backend = Backend()`): before each test (after Robolectric has
 * started the Application, before the test's @Before methods) it starts [stub] and points the app's server setting at it,
 * as on a new phone, where the app loads the network at its start ([startMainScreen]); only a test that runs without the
 * app's start sets [loadNetwork] to load it first. After the test (and its @After methods) it stops it.
 */
class Backend(val stub: BackendStub = BackendStub(), private val loadNetwork: Boolean = false) : ExternalResource() {
    override fun before() {
        stub.start()
        if (loadNetwork) stub.pointTheAppHere() else stub.pointTheServerSettingHere()
    }

    override fun after() = stub.stop()
}

/** The time at which the tests that fix the stand-in's clock run: 10 March 2026, 08:02 in Paris. */
val fixedNow: ZonedDateTime = LocalDateTime.of(2026, 3, 10, 8, 2).atZone(ZoneId.of("Europe/Paris"))

/** A stand-in whose clock stands still at [fixedNow]. */
fun backendAtFixedNow() = BackendStub(clock = Clock.fixed(fixedNow.toInstant(), fixedNow.zone))

/** Puts the device (its GPS, switched on) at [lat], [lng] now, as the last known position. */
fun userAt(lat: Double, lng: Double) {
    val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}

/** Points the app's server setting at this stand-in. */
fun BackendStub.pointTheServerSettingHere() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("KEY_ADDRESS_IP_CUSTOM_2", address).commit()
}

/** Points the app's server setting at this stand-in and loads the network it serves, as the tests' setup needs. */
fun BackendStub.pointTheAppHere(): Unit = runBlocking {
    pointTheServerSettingHere()
    val koin = GlobalContext.get()
    koin.get<AppNetworkManagerImpl>().updateCurrentNetwork(koin.get<NetworkRepository>().network.fresh(Unit))
}

/**
 * Waits until [done] while the main looper runs what is posted to it, as the app's main thread would (Retrofit answers
 * there); its clock goes on by [clockStep] each time, so that what is posted for later runs too.
 */
fun idleMainLooperUntil(clockStep: Duration = Duration.ZERO, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(clockStep)
    }
}

/** Runs [block] in a coroutine on the main thread, as the app does, and waits for its end. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> onMainLooper(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
    idleMainLooperUntil { result.isCompleted }
    return result.getCompleted()
}

/** Runs what is posted to the main looper now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the live data holds a value, and gives it. */
fun <T> LiveData<T>.awaitValue(): T {
    idleMainLooperUntil { value != null }
    return value ?: throw AssertionError("No value")
}

/** The texts of this view and of the views in it, in order; with [shownOnly], of those shown alone. */
fun View.texts(shownOnly: Boolean = false): List<String> =
    listOfNotNull((this as? TextView)?.takeIf { !shownOnly || it.isShown }?.text?.toString()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts(shownOnly) } } ?: emptyList())

/**
 * Starts the app as a phone's launcher does, with the launcher intent (or [intent]: a shortcut's, a link's), and waits
 * until the configuration screen, shown until it has loaded the network, gives way; where the first start asks for the
 * sub-networks, ticks them all and validates.
 */
fun startMainScreen(intent: Intent? = null): MainCalbeRio {
    val app = RuntimeEnvironment.getApplication()
    val launch = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(MainCalbeRio::class.java, launch).setup().get().also { activity ->
        idleMainLooperUntil { activity.navController.currentFragment !is ConfigurationFragment }
        (activity.navController.currentFragment as? SubNetworksSelectionFragment)?.requireView()?.let { choice ->
            val tiles = choice.findViewById<RecyclerView>(R.id.recycler_view)
            idleMainLooperUntil { tiles.childCount > 0 }
            (0 until tiles.childCount).forEach { tiles.getChildAt(it).performClick() }
            choice.findViewById<View>(R.id.button_valid).performClick()
            idleMainLooperUntil { activity.navController.currentFragment.let { it !is ConfigurationFragment && it !is SubNetworksSelectionFragment } }
        }
    }
}

/** Scrolls this list down, as a finger would, until [found] or its end; gives the texts of the rows it showed on the way. */
fun RecyclerView.scrollDownUntil(found: () -> Boolean = { false }): List<String> {
    val seen = texts(shownOnly = true).toMutableList()
    while (!found() && canScrollVertically(1)) {
        scrollBy(0, height / 2)
        idle()
        seen += texts(shownOnly = true)
    }
    return seen.distinct()
}

/** Taps the bottom bar's Menu tab, then the menu's row that shows [title]; gives the screen that the row opens. */
fun MainCalbeRio.openMenuRow(title: String): Fragment {
    findViewById<View>(R.id.navigation_menu).performClick()
    idle()
    val rows = navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    idleMainLooperUntil { rows.childCount > 0 }
    // a row that shows the signed-in user may come after the menu
    idleMainLooperUntil(Duration.ofMillis(100)) {
        rows.scrollToPosition(0)
        idle()
        rows.scrollDownUntil { title in rows.texts(shownOnly = true) }
        title in rows.texts(shownOnly = true)
    }
    (0 until rows.childCount).map { rows.getChildAt(it) }.single { title in it.texts() }.performClick()
    idle()
    return navController.currentFragment!!
}

/** The login form that the menu's account row opens for a signed-out user (its sign-in screen's login button). */
fun MainCalbeRio.openLogin(): LoginManagerActivity {
    val signIn = openMenuRow(getString(R.string.nav_register))
    idleMainLooperUntil { signIn.isResumed }
    signIn.requireView().findViewById<View>(R.id.ButtonSubmit).performClick()
    return Robolectric.buildActivity(LoginManagerActivity::class.java, shadowOf(this).nextStartedActivityForResult.intent).setup().get()
}

/**
 * Types [email] and [password] on this login form and submits; once it closes signed in (it reads the profile 500 ms
 * after the sign-in), [main] gets its result; a refused password leaves it open with its message.
 */
fun LoginManagerActivity.logIn(main: MainCalbeRio, email: String, password: String) {
    val refused = getString(R.string.error_connection_invalid_login)
    // an earlier refusal's message goes first
    idleMainLooperUntil(Duration.ofSeconds(1)) { findViewById<View>(R.id.EditLogin) != null && refused !in window.decorView.texts(true) }
    findViewById<RegisterItem>(R.id.EditLogin).text = email
    findViewById<RegisterItem>(R.id.EditPassword).text = password
    findViewById<View>(R.id.ButtonSubmit).performClick()
    idleMainLooperUntil(Duration.ofMillis(100)) { isFinishing || refused in window.decorView.texts(true) }
    if (isFinishing) shadowOf(main).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    idle()
}

/** Signs in from the menu, as a user does: the login form, [email] and [password] typed. */
fun MainCalbeRio.signIn(email: String, password: String) = openLogin().logIn(this, email, password)
