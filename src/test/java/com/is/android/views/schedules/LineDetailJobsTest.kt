/*
 * Tests the line detail screen that the Schedules tab opens, by running the app's main screen
 * under Robolectric against the Backend rule. The tab and openLine helpers move through the bottom
 * bar, a tab page and a tapped line row, and openLine returns the LineDetailTabFragment that the
 * tap shows. The rows and departures helpers wait for a list to fill before its visible texts are
 * read. Each test starts with startMainScreen and calls openLine before it reads the stops,
 * departures, live map, plan or toolbar menu.
 */
package com.`is`.android.views.schedules

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.isSeen
import com.calberio.backend.screenRect
import com.calberio.backend.seenTexts
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.`is`.android.R
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.schedules.lines.LinePlanFragment
import com.`is`.android.views.schedules.lines.v2.LinesFragment
import com.`is`.android.views.schedules.nextdepartures.NextDeparturesFragment
import com.`is`.android.views.schedules.realtime.RealTimeFragment
import com.`is`.android.views.schedules.stops.LineDetailTabFragment
import com.`is`.android.views.schedules.stops.LineStopsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The title match ignores case, and single() throws unless exactly one tab has that title.
 */
internal fun MainCalbeRio.tab(title: String) {
    val tabs = findViewById<TabLayout>(R.id.tab_layout)
    (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text.toString().equals(title, true) }.select()
    // The lines are asked for once the search has rested (300 ms).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

/** Opens the bottom bar's Schedules tab, its page [page], and taps the row of the line [line]; gives the line's detail. */
internal fun MainCalbeRio.openLine(page: String, line: String): LineDetailTabFragment {
    val bar = findViewById<BottomNavigationView>(R.id.bottom_navigation)
    // The Schedules item is found by its menu title, and single() fails unless exactly one item
    // has that title. Setting selectedItemId selects the item, as a tap on it would.
    bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.title == "Schedules" }.itemId
    idle()
    tab(page)
    // The child manager can hold more than one LinesFragment, one for each tab page, so only the
    // resumed one stands for the page just chosen.
    val list = navController.currentFragment!!.childFragmentManager.fragments.filterIsInstance<LinesFragment>()
        .single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.recycle_view_lines)
    // This waits until the line's row has been bound; the loop below only sees children that are
    // laid out.
    idleMainLooperUntil { line in list.texts() }
    (0 until list.childCount).map { list.getChildAt(it) }.first { line in it.texts() }.performClick()
    idle()
    // The cast fails when the tap leads to any other screen.
    return navController.currentFragment as LineDetailTabFragment
}

/** A line's detail as the Schedules tab opens it: its stops, a stop's next departures, its live map and its plan. */
@RunWith(RobolectricTestRunner::class)
class LineDetailJobsTest {

    @get:Rule
    val backend = Backend(backendAtFixedNow())

    /** C3's two buses now, each with its way and the stop it heads for. */
    private val vehicles = listOf("Bus towards Croix-Rousse → Hotel de Ville", "Bus towards Gare Centrale → Hotel de Ville")

    /** The rows of the page [T] of the line's detail, once shown. */
    private inline fun <reified T : Fragment> LineDetailTabFragment.rows(): RecyclerView {
        // single() needs exactly one fragment of type T among the detail's children. Each page's
        // list is looked up by the same id, R.id.results_list.
        val list = childFragmentManager.fragments.filterIsInstance<T>().single().requireView().findViewById<RecyclerView>(R.id.results_list)
        // Both conditions are needed: an adapter can report items before the RecyclerView has
        // bound any child views.
        idleMainLooperUntil { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        idle()
        return list
    }

    /**
     * Every row is cast to TextView, and the match is by prefix, so "Hotel de Ville" matches the
     * row "Hotel de Ville, Lyon".
     */
    private fun RecyclerView.tap(text: String) {
        (0 until childCount).map { getChildAt(it) as TextView }.single { it.text.startsWith(text) }.performClick()
        idle()
    }

    /** The next departures that a user sees, once the screen shows them below its refresh button. */
    private fun MainCalbeRio.departures(): List<String> {
        val screen = (navController.currentFragment as NextDeparturesFragment).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.results_list)
        idleMainLooperUntil { list.childCount > 0 }
        idle()
        // The refresh button must be visible and end above the first row on screen. A departure
        // drawn under the button fails the test.
        assertTrue(screen.findViewById<View>(R.id.refresh_button).let { it.isSeen() && it.screenRect().bottom <= list.getChildAt(0).screenRect().top })
        return list.seenTexts()
    }

    @Test
    fun aLineTappedShowsItsStopsAndAStopItsNextDepartures() {
        val main = startMainScreen()
        val stops = main.openLine("Bus", "C3").rows<LineStopsFragment>()
        // The stops come in the line's order, from Gare Centrale to Croix-Rousse.
        assertEquals(listOf("Gare Centrale, Lyon", "Hotel de Ville, Lyon", "Croix-Rousse, Lyon"), stops.seenTexts())

        stops.tap("Hotel de Ville")
        // C3 passes Hotel de Ville at 08:07 towards Croix-Rousse, then every 15 minutes: timetable times, told by the hour.
        assertEquals(listOf("C3", "Croix-Rousse", "08:07", "C3", "Croix-Rousse", "08:22"), main.departures().take(6))
    }

    @Test
    fun aTramLineGoesFromOneStopToAnotherTheSameStopTwiceStayingTheDeparture() {
        val main = startMainScreen()
        val detail = main.openLine("Tram", "T1")
        val stops = detail.rows<LineStopsFragment>()
        stops.tap("Bellecour")
        stops.tap("Bellecour")
        // After two taps on Bellecour the detail is still the current fragment, so neither tap has
        // moved to a departures screen.
        assertEquals(detail, main.navController.currentFragment)

        stops.tap("Campus")
        // The first three visible texts of a departure row are its line, its destination and its
        // time.
        assertEquals(listOf("T1", "Campus Universite", "08:06"), main.departures().take(3))
    }

    @Test
    fun aLineShowsItsVehiclesOnItsLiveMapAndItsPlan() {
        val main = startMainScreen()
        val detail = main.openLine("Bus", "C3")
        main.tab("Live map")
        // The two rows come in the order of vehicles: the Croix-Rousse bus first.
        assertEquals(vehicles, detail.rows<RealTimeFragment>().seenTexts())

        main.tab("Plan")
        val plan = detail.childFragmentManager.fragments.filterIsInstance<LinePlanFragment>().single().requireView() as WebView
        // The plan page is a WebView, and the Robolectric shadow reports the last address it
        // loaded: the plan's SVG on the stub server.
        assertEquals(backend.stub.address + "InstantCore/v3/networks/1/maps/PLAN-BUS.svg", shadowOf(plan).lastLoadedUrl)
        assertTrue(plan.isShown)
    }

    @Test
    fun thePlanTabOffersThePlansDownloadAndTheDisruptionsTabDoesNot() {
        val main = startMainScreen()
        main.openLine("Bus", "C3")
        val menu = main.findViewById<Toolbar>(R.id.mainInstantToolbar).menu
        // The same menu object is read after each tab change, so the order of these steps decides
        // which visibility each assertion sees.
        main.tab("Disruptions")
        assertFalse(menu.findItem(R.id.download_eye_plan).isVisible)
        main.tab("Plan")
        assertTrue(menu.findItem(R.id.download_eye_plan).isVisible)
    }

    @Test
    fun theLiveMapListsTheVehiclesAfterAStopsDeparturesAndTheLinesWithTheirNames() {
        val main = startMainScreen()
        val detail = main.openLine("Bus", "C3")
        detail.rows<LineStopsFragment>().tap("Hotel de Ville")
        // This waits for the departures screen and checks it before going back.
        main.departures()
        // Back leaves the departures screen for the line's detail, whose tabs are used next.
        main.onBackPressed()
        idle()
        main.tab("Live map")
        val live = detail.childFragmentManager.fragments.filterIsInstance<RealTimeFragment>().single().requireView().findViewById<RecyclerView>(R.id.results_list)
        // Exactly two rows are expected, one for each bus in vehicles.
        idleMainLooperUntil { live.isSeen() && live.childCount == 2 }
        assertEquals(vehicles, live.seenTexts())

        // back on the lines, each line by its short and long names
        main.onBackPressed()
        idle()
        val lines = main.navController.currentFragment!!.childFragmentManager.fragments.filterIsInstance<LinesFragment>()
            .single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.recycle_view_lines)
        idleMainLooperUntil(Duration.ofMillis(100)) { lines.childCount > 0 }
        // The first line row shows the short name, then the long name.
        assertEquals(listOf("C3", "Gare Centrale - Croix-Rousse"), lines.getChildAt(0).seenTexts())
    }
}
