/*
 * Drives the passes flow against the stub server held by the Backend rule, in two ways. The first
 * test signs in, opens a trip search through the navigation use case from Koin, goes from its
 * options to the journey settings and then to the passes screen, turns one pass on and leaves by
 * the toolbar arrow. The second test calls SaveSubscriptions directly, using
 * ToggleSubscriptionState to change the held passes between saves. keptOnTheServer reads the
 * record with its own HTTP call, so every check of what is kept comes from the server rather than
 * from the app. The screen steps must run in order, since each wait expects the fragment that the
 * step before it opened.
 */
package com.calberio.route.subscriptions

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Poi
import com.calberio.route.R
import com.calberio.route.domain.subscriptions.SaveSubscriptions
import com.calberio.route.domain.subscriptions.SaveSubscriptions.SaveStatus
import com.calberio.route.domain.subscriptions.ToggleSubscriptionState
import com.calberio.route.ui.settings.JourneySettingsFragment
import com.calberio.route.ui.subscriptions.SubscriptionsSettingsFragment
import com.google.gson.JsonParser
import com.`is`.android.Contents
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Subscriptions: the passes that a user signed in from the menu switches on the passes screen are saved on the server when leaving, and kept there. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsSaveJobTest {

    @get:Rule
    val backend = Backend()
    /**
     * A getter, so Koin is looked up on each use, once the rule has set the app up, rather than
     * when the test object is built.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Needs a signed-in user, since the token comes from user!!. Asks the stub for api/users/me
     * with that bearer token, blocking the test thread, and returns the transitPasses array as
     * strings in the server's order. A record without that array gives an empty list.
     */
    private fun keptOnTheServer(): List<String> {
        val token = Contents.get().userManager.user!!.accessToken
        val request = Request.Builder().url(backend.stub.address + "api/users/me").header("Authorization", "Bearer $token").build()
        val user = JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject
        return user.getAsJsonArray("transitPasses")?.map { it.asString }.orEmpty()
    }

    /** The rows of the passes screen, each with its switch's state where it has one. */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }.map { row ->
        row.texts().first { it.isNotEmpty() } + (row.findViewById<CompoundButton?>(R.id.valueSwitch)?.let { " ${it.isChecked}" } ?: "")
    }

    @Test
    fun passesSwitchedOnTheScreenAreSavedWhenLeaving() {
        val main = startMainScreen()
        // Signing in comes first: it gives keptOnTheServer its token, and without it the passes
        // row opens a dialog instead of its screen, as the settings test shows.
        main.signIn("jane.doe@example.org", "Secret-2024")
        // the trip search's options, then their passes row
        koin.get<NavigateToTripSearchFragmentUseCase>()(
            main.navController, Poi(name = "From", latLng = LatLng(45.7490, 4.8265)), Poi(name = "To", latLng = LatLng(45.7792, 4.8702)), null
        )
        // The options button is on the trip search's screen, so navigation must settle before the
        // button is looked up.
        idle()
        main.findViewById<View>(R.id.options).performClick()
        // Waits for the view as well as the fragment, since the list is looked up in that view
        // next.
        idleMainLooperUntil { (main.navController.currentFragment as? JourneySettingsFragment)?.view != null }
        val settings = main.navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The settings rows are bound after the view exists, so the list can still be empty at
        // first.
        idleMainLooperUntil { settings.childCount > 0 }
        // A RecyclerView has children only for rows laid out, so the passes row must be scrolled
        // into view before it can be found; single fails if the label shows in two rows.
        settings.scrollDownUntil { main.getString(R.string.transitpass_my_subscriptions) in settings.texts(shownOnly = true) }
        (0 until settings.childCount).map { settings.getChildAt(it) }.single { main.getString(R.string.transitpass_my_subscriptions) in it.texts() }
            .findViewById<View>(R.id.image_click).performClick()
        idleMainLooperUntil { (main.navController.currentFragment as? SubscriptionsSettingsFragment)?.view != null }
        val list = main.navController.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.list)
        idleMainLooperUntil { list.childCount > 0 }
        // Only the fifth row has a switch, so only it gets a state suffix; the four others are the
        // first text of each row, so index 4 below is the bike sharing row.
        assertEquals(listOf("Public transport", "Yearly passes", "Monthly passes", "Other modes", "Bike sharing subscription false"), list.rows())

        // a tap on the row: its switch shows the pass held once the device store has it (a tap on the switch turns it at once)
        list.getChildAt(4).performClick()
        // Example: rows()[4] goes from "Bike sharing subscription false" to "Bike sharing
        // subscription true" once the held state is updated.
        idleMainLooperUntil { list.rows()[4] == "Bike sharing subscription true" }
        assertEquals("Bike sharing subscription true", list.rows()[4])
        // the toolbar's back arrow saves, then leaves
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // all lists a view and every descendant, depth first. Exactly one toolbar must be shown,
        // and the first ImageButton inside it is the one tapped.
        main.window.decorView.all().filterIsInstance<Toolbar>().single { it.isShown }.all().filterIsInstance<ImageButton>().first().performClick()
        // A toast, a dialog or the way back each end the wait, so a failed save stops it as early
        // as a good one; the asserts below tell which one happened.
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true || main.navController.currentFragment is JourneySettingsFragment }
        // The current fragment goes in the message, so a failure shows where the app ended up.
        assertEquals(main.navController.currentFragment.toString(), main.getString(R.string.transitpass_save_success), ShadowToast.getTextOfLatestToast())
        assertTrue(main.navController.currentFragment is JourneySettingsFragment)
        // The server keeps exactly BIKE: the one pass turned on, and nothing else held from the
        // start.
        assertEquals(listOf("BIKE"), keptOnTheServer())
    }

    /**
     * runBlocking lets the test wait for each save's status on its own thread, with no screen
     * involved.
     */
    @Test
    fun aSaveWithNothingChangedOrRefusedKeepsWhatTheServerHas() = runBlocking {
        // nobody signed in: nothing to save
        assertEquals(SaveStatus.Failed, koin.get<SaveSubscriptions>()(setOf("MONTH")))

        startMainScreen().signIn("jane.doe@example.org", "Secret-2024")
        val save = koin.get<SaveSubscriptions>()
        // With nothing toggled and an empty set passed, there is nothing to send.
        assertEquals(SaveStatus.NoChanges, save(setOf()))
        koin.get<ToggleSubscriptionState>()("MONTH", true)
        koin.get<ToggleSubscriptionState>()("BIKE", true)
        // The same empty set passed after MONTH and BIKE were toggled on now gives Success.
        assertEquals(SaveStatus.Success, save(setOf()))
        // The server keeps them in the order they were toggled on.
        assertEquals(listOf("MONTH", "BIKE"), keptOnTheServer())

        // a pass that the network doesn't sell is refused: the save fails and the kept ones stay
        koin.get<ToggleSubscriptionState>()("WEEK", true)
        // This time the set passed is the two passes saved above, while WEEK is toggled on as
        // well.
        assertEquals(SaveStatus.Failed, save(setOf("MONTH", "BIKE")))
        // The refused save changed nothing on the server: neither WEEK was added nor the others
        // dropped.
        assertEquals(listOf("MONTH", "BIKE"), keptOnTheServer())
    }
}
