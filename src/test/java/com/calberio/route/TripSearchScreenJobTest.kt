package com.calberio.route

import android.Manifest
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.calberio.backend.userAt
import com.calberio.homearoundme.ui.home.HomeFragment
import com.calberio.route.ui.RouteFragment
import com.calberio.search.ui.SearchActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.`is`.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The trip search of a user whose position is known: the home's search bar asks only where to, and the screen shows its ends, date and results in their places. */
@RunWith(RobolectricTestRunner::class)
class TripSearchScreenJobTest {
    @get:Rule
    val backend = Backend(backendAtFixedNow())
    private val app = RuntimeEnvironment.getApplication()

    /** Where [view] is on the screen: its left, top, right and bottom. */
    private fun place(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    fun theTripSearchFromTheHomeSearchShowsItsEndsDateAndResultsInTheirPlaces() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        userAt(45.7490, 4.8265)
        val main = startMainScreen()
        idleMainLooperUntil { main.navController.currentFragment is HomeFragment }
        main.navController.currentFragment!!.requireView().findViewById<View>(R.id.addressInput).performClick()
        idleMainLooperUntil { shadowOf(main).peekNextStartedActivity() != null }
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val found = search.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // The user's position is the origin: the search asks only where to.
        search.findViewById<EditText>(R.id.searchEditText).setText("campus")
        idleMainLooperUntil { "Campus Universite" in found.texts() }
        (0 until found.childCount).map { found.getChildAt(it) }.first { "Campus Universite" in it.texts() }.performClick()
        idleMainLooperUntil { main.navController.currentFragment is RouteFragment }

        val screen = main.window.decorView
        val trip = main.navController.currentFragment as RouteFragment
        // the results of the tab shown: TRANSPORT or WALK
        val rows = { tab: String -> trip.childFragmentManager.fragments.firstOrNull { it.isResumed && tab in it.arguments.toString() }?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleMainLooperUntil { (rows("TRANSPORT")?.childCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val from = screen.findViewById<TextView>(R.id.fromButton)
        val to = screen.findViewById<TextView>(R.id.toButton)
        val date = screen.findViewById<TextView>(R.id.date)
        assertEquals(app.getString(R.string.mypos), from.text.toString())
        assertEquals("Campus Universite - Villeurbanne", to.text.toString())
        assertEquals(app.getString(R.string.route_now), date.text.toString())
        // The app bar draws no title of its own over the ends (the sub-network choice's, kept from the start).
        assertNull(main.findViewById<CollapsingToolbarLayout>(R.id.mainInstantCollapsingToolbarLayout).title)
        // Each stands below the one before, and the first journey's times side by side.
        assertTrue(place(from).bottom <= place(to).top && place(to).bottom <= place(date).top)
        val row = rows("TRANSPORT")!!.getChildAt(0)
        val start = place(row.findViewById(R.id.startDate))
        val end = place(row.findViewById(R.id.enDate))
        assertEquals(listOf("8:02 AM", "8:26 AM"), listOf(row.findViewById<TextView>(R.id.startDate), row.findViewById<TextView>(R.id.enDate)).map { it.text.toString() })
        assertTrue(start.right < end.left && start.top == end.top)
        assertTrue(row.texts(shownOnly = true).toString(), row.texts(shownOnly = true).contains(app.getString(R.string.suffix_unit_minutes)))

        // The results' tabs show above them: the walk tab's results are the walk alone.
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        assertTrue(tabs.isShown && place(tabs).bottom <= place(screen.findViewById(R.id.viewPager)).top)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idleMainLooperUntil { (rows("WALK")?.childCount ?: 0) > 0 }
        val walkRow = rows("WALK")!!.getChildAt(0)
        assertTrue(walkRow.texts(shownOnly = true).toString(), walkRow.texts(shownOnly = true).containsAll(listOf("8:02 AM", app.getString(R.string.mode_walk))))
    }
}
