/*
 * Drives the trip search's journey settings through the real main screen under Robolectric,
 * starting from a search between two fixed places. Extension helpers on the activity and fragments
 * chain the steps. openTripSearch navigates through the use case held by Koin's global context.
 * openSettings clicks the search's options button and waits for the settings fragment and its
 * rows. items reads those rows from the list's adapter. Every test first calls startMainScreen.
 * The first test follows one change end to end: it is stored in the default shared preferences,
 * and then it shows in the search view model's request and results once back on the search.
 */
package com.calberio.route.ui.settings

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.core.domain.NavigateToTripSearchFragmentUseCase
import com.calberio.core.utilities.uicomponents.data.SettingsItem
import com.calberio.model.core.data.place.Poi
import com.calberio.maps.model.LatLng
import com.calberio.route.R
import com.calberio.route.ui.RouteFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.`is`.android.views.MainCalbeRio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The trip search's options: the journey settings open from its toolbar, and a setting changed there goes into its request. */
@RunWith(RobolectricTestRunner::class)
class JourneySettingsJobTest {

    /**
     * As a JUnit rule, the backend built from backendAtFixedNow() is applied around each test, and
     * every screen below reads from it.
     */
    @get:Rule
    val backend = Backend(backendAtFixedNow())

    private fun MainCalbeRio.openTripSearch(): RouteFragment {
        // Navigates as the app does, with the last argument null. The cast below then assumes the
        // trip search is the current fragment and throws ClassCastException if the navigation went
        // elsewhere.
        GlobalContext.get().get<NavigateToTripSearchFragmentUseCase>()(
            navController, Poi(name = "From", latLng = LatLng(45.7490, 4.8265)), Poi(name = "To", latLng = LatLng(45.7792, 4.8702)), null
        )
        // Lets the posted navigation work run, so currentFragment is already the new fragment when
        // it is read.
        idle()
        return navController.currentFragment as RouteFragment
    }

    /** The rows that the screen's list shows; none before its view is made. */
    @Suppress("UNCHECKED_CAST")
    private fun JourneySettingsFragment.items(): List<SettingsItem> =
        (view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as AsyncListDifferDelegationAdapter<SettingsItem>?)?.items.orEmpty()

    /** The journey settings, opened by the trip search's options button. */
    private fun MainCalbeRio.openSettings(): JourneySettingsFragment {
        findViewById<View>(R.id.options).performClick()
        // Both the navigation and the list's differ deliver later. Waiting first for the fragment
        // and then for non-empty rows means callers never see the empty list that items() gives
        // before the rows arrive.
        idleMainLooperUntil { navController.currentFragment is JourneySettingsFragment }
        val settings = navController.currentFragment as JourneySettingsFragment
        // The fragment must be taken before this wait, because the condition reads its rows.
        idleMainLooperUntil { settings.items().isNotEmpty() }
        return settings
    }

    /**
     * The results pager, whose texts show which lines the found journeys use.
     */
    private fun RouteFragment.results() = requireView().findViewById<View>(R.id.viewPager)

    @Test
    fun theOptionsOpenTheJourneySettingsAndAChangedSettingGoesIntoTheTripSearch() {
        val activity = startMainScreen()
        val search = activity.openTripSearch()
        // Waits for a finished search: a request exists and a T1 journey shows. The baseline below
        // accepts an unset flag as well as false, since `!= true` holds for both null and false.
        idleMainLooperUntil { search.viewModel.journeyRequestLiveData.value != null && "T1" in search.results().texts() }
        assertTrue(search.viewModel.journeyRequestLiveData.value!!.wheelchair != true)

        val settings = activity.openSettings()
        // the network's options in its order, then its modes: each public one, then the others
        val titles = settings.items().map { (it as? SettingsItem.Switch)?.title ?: (it as? SettingsItem.Value<*>)?.title ?: (it as? SettingsItem.IconValue)?.title }
        assertEquals(listOf(null, "Accessibility", "Walking speed", "Bike speed", "Journey preference", "My passes"), titles.take(6))
        // At least one switch row carries a mode; the tram row used further down is one of these.
        assertTrue(settings.items().any { it is SettingsItem.Switch && it.mode != null })

        val wheelchair = settings.items().filterIsInstance<SettingsItem.Switch>().first { it.title == "Accessibility" }
        // Calls the row's listener directly with a fresh switch instead of tapping the view. The
        // list is then rebuilt, so the row is looked up again by title rather than read from the
        // old object.
        wheelchair.listener(wheelchair, SwitchMaterial(activity))
        idleMainLooperUntil { settings.items().filterIsInstance<SettingsItem.Switch>().first { it.title == "Accessibility" }.checked }
        assertTrue(settings.items().filterIsInstance<SettingsItem.Switch>().first { it.title == "Accessibility" }.checked)
        // The change is also written to the default shared preferences under pref_wheelchair.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_wheelchair", false))
        // the tram switched off by a tap on its row
        val rows = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Re-reads the attached children on each call because scrolling recycles row views; it
        // gives null while no attached row shows "Tram".
        val tram = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "Tram" in it.texts() } }
        rows.scrollDownUntil { tram() != null }
        tram()!!.performClick()
        // A tap on the row itself must flip the tram switch off, as seen in the rebuilt rows.
        idleMainLooperUntil { settings.items().any { it is SettingsItem.Switch && it.title == "Tram" && !it.checked } }

        // back in the trip search, its request has the new settings, and its results take no tram
        activity.onBackPressed()
        // Both conditions are waited on: the search fragment must be current again, and its
        // request must have been rebuilt with wheelchair set. The request changes only after the
        // fragment has returned.
        idleMainLooperUntil { activity.navController.currentFragment is RouteFragment && search.viewModel.journeyRequestLiveData.value?.wheelchair == true }
        assertEquals(true, search.viewModel.journeyRequestLiveData.value!!.wheelchair)
        // Turning off the tram shows in the request as an excluded modes list holding just "TRAM".
        assertEquals(listOf("TRAM"), search.viewModel.journeyRequestLiveData.value!!.excludedModes)
        idleMainLooperUntil { "T1" !in search.results().texts() }
        // The texts serve as the failure message. A non-empty pager means journeys without T1 were
        // still found.
        assertTrue(search.results().texts().toString(), search.results().texts().isNotEmpty())
    }

    @Test
    fun thePassesAskForASignedInUserFirst() {
        val activity = startMainScreen()
        activity.openTripSearch()
        val settings = activity.openSettings()
        // single() requires exactly one icon row in the settings, which is the passes row.
        val passes = settings.items().filterIsInstance<SettingsItem.IconValue>().single()
        // Runs the row's icon action. No user is signed in here, so a dialog must show while
        // navigation stays on the settings.
        passes.iconAction(passes)
        idleMainLooperUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.navController.currentFragment is JourneySettingsFragment)
    }

    @Test
    fun aStoredJourneyPreferenceMissingFromTheChoicesShowsTheDefaultOne() {
        val activity = startMainScreen()
        activity.openTripSearch()
        // commit() writes at once, before the settings are opened and read. The stored value is
        // not among the offered choices, so the row must show the default description, "Fastest".
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_criterion", "SHORTEST").commit()
        val settings = activity.openSettings()
        val preference = settings.items().filterIsInstance<SettingsItem.Value<*>>().single { it.title == "Journey preference" }
        assertEquals("Fastest", preference.valueDescription)
    }
}
