package com.`is`.android.views.serveractionviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calberio.backend.BackendStub
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.scrollDownUntil
import com.calberio.backend.signIn
import com.calberio.backend.startMainScreen
import com.calberio.backend.texts
import com.`is`.android.R
import com.`is`.android.views.serveractionviews.ridesharingaddetail.RidesharingAdDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The ride-sharing ads proposed to the signed-in user, from the home sheet's proposed rides, on a network whose home lists them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RidesharingAdDetailJobTest {

    @get:Rule
    val backend = Backend(BackendStub(File.createTempFile("network", ".json").apply {
        deleteOnExit()
        writeText(File("stubs/backend/network.json").readText().replace("\"homePanel\": [", "\"homePanel\": [\"PROPOSED_RIDESHARING_TRIPS\", "))
    }))

    @Test
    fun theSheetsProposedRideOpensTheAdsProposedToTheSignedInUser() {
        val activity = startMainScreen()
        activity.signIn("jane.doe@example.org", "Secret-2024")
        activity.findViewById<View>(R.id.navigation_home).performClick()
        // the home sheet, reloaded after the sign-in, pages through the rides proposed to her: one tapped
        val sheet = { activity.window.decorView.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view) }
        val pager = { activity.window.decorView.findViewById<ViewPager2>(R.id.view_pager)?.takeIf { it.isShown } }
        val proposed = listOf("Proposed ridesharing trips", "2 ride-sharing ads proposed to you")
        // with the clock running, as on a phone: the sheet's reload after the sign-in waits its turn
        // (the panels from the sheet's top, scrolled down as a finger does until the rides show)
        fun shown() = ((pager()?.getChildAt(0) as? RecyclerView)?.childCount ?: 0) > 0 &&
            sheet().texts(shownOnly = true).dropWhile { it != proposed[0] }.take(2) == proposed
        idleMainLooperUntil(Duration.ofMillis(100)) {
            sheet()?.scrollToPosition(0)
            idle()
            sheet()?.scrollDownUntil(::shown)
            shown()
        }
        assertEquals(proposed, sheet().texts(shownOnly = true).dropWhile { it != proposed[0] }.take(2))
        (pager()!!.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        idleMainLooperUntil { (activity.navController.currentFragment as? RidesharingAdDetailFragment)?.view != null }
        val screen = activity.navController.currentFragment as RidesharingAdDetailFragment
        val rows = screen.binding.recyclerView
        idleMainLooperUntil {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            rows.childCount == 2
        }
        // the two other drivers' ads, each with its operator, its cities, its time (a one-way trip's hour of its date)
        // and the distance between its stops; Jane's own ad is not proposed to her
        assertEquals(listOf("Covoit Lyon", "Villeurbanne", "Lyon", "08:00", "2.2 km"), rows.getChildAt(0).texts())
        assertEquals(listOf("Covoit Lyon", "Lyon", "Lyon", "07:45", "2.9 km"), rows.getChildAt(1).texts())
        assertEquals(listOf("2 ride-sharing ads proposed to you"), screen.hasToolbar().abovePagerView!!.texts())
    }
}
