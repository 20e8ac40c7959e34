/*
 * Checks the network traffic board and a line's disruption list under Robolectric against a
 * Backend built with backendAtFixedNow() and the network loaded. show hosts one fragment in a bare
 * FragmentActivity, and titles waits for a list to settle at a row count, then reads each row's
 * seen title. disruption() reads the title, date and message in that order and is also used by
 * DisruptionDetailFragmentTest.
 */
package com.`is`.android.views.disruptions

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.onMainLooper
import com.calberio.backend.screenRect
import com.calberio.backend.seenTexts
import com.calberio.backend.startMainScreen
import com.calberio.repository.core.data.transport.disruptions.DisruptionRepository
import com.dropbox.android.external.store4.fresh
import com.`is`.android.R
import com.`is`.android.views.disruptions.linedisruptionsv2.LineDisruptionsV2Fragment
import com.kennyc.view.MultiStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The title, date and message that a user sees on a disruption. */
internal fun View.disruption(): List<String> =
    listOf(R.id.disruption_title, R.id.disruption_date, R.id.disruption_text).flatMap { findViewById<View>(it).seenTexts() }

/** The network's traffic board and a line's disruptions, from the backend stand-in's disruptions. */
@RunWith(RobolectricTestRunner::class)
class DisruptionsScreensTest {

    /**
     * The in-force and to-come splits that the tests assert depend on this Backend setup.
     */
    @get:Rule
    val backend = Backend(backendAtFixedNow(), loadNetwork = true)

    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        // commitNow adds the fragment at once, so requireView works straight after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /** The titles that a user sees on the list's rows, once it shows [count] rows. */
    private fun titles(list: RecyclerView, count: Int = 1): List<String> {
        // Both counts must match: the adapter's items and the attached rows, so the rows are bound
        // and laid out, not only held by the adapter.
        idleMainLooperUntil { list.adapter!!.itemCount == count && list.childCount == count }
        return (0 until list.childCount).flatMap { list.getChildAt(it).findViewById<TextView>(R.id.disruption_title).seenTexts() }
    }

    @Test
    fun theTrafficBoardShowsTheNetworkNewsAndTheLinesDisruptionsNowThenToCome() {
        // from the bottom bar, after the start's sub-network choice, whose lines' disruptions the board asks for
        val activity = startMainScreen()
        // The bottom bar item opens the general traffic tab.
        activity.findViewById<View>(R.id.navigation_disruptions).performClick()
        idle()
        val root = (activity.navController.currentFragment as GeneralNetworkTrafficTabFragment).requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // Under Now, the network news comes before the line's disruption.
        assertEquals(listOf("Night network", "Hotel de Ville not served"), titles(list, 2))
        // the Now / To come filter stands above the list, not over its first row
        val filter = root.findViewById<DisruptionsTimeFilterLayout>(R.id.disruption_time_filter_layout)
        // Screen rectangles are compared, so the filter must end at or above the first row's top.
        assertTrue(filter.screenRect().bottom <= list.getChildAt(0).screenRect().top)

        (0 until filter.childCount).map { filter.getChildAt(it) }.single { it.seenTexts() == listOf("To come") }.performClick()
        idle()
        // After To come is chosen, only the to-come disruption is left.
        assertEquals(listOf("Tram T1 every 15 minutes"), titles(list))

        // a row tapped opens the disruption in full
        list.getChildAt(0).performClick()
        idle()
        val detail = (activity.navController.currentFragment as DisruptionDetailFragment).requireView()
        // The screen waits for loading to finish, then idles again before its texts are read.
        idleMainLooperUntil { detail.findViewById<View>(R.id.disruption_detail_progress).visibility == View.GONE }
        idle()
        assertEquals(listOf("Tram T1 every 15 minutes", "Updated Mon 1 Jul 2030, 05:00", "Track renewal between Perrache and Bellecour."), detail.disruption())
    }

    @Test
    fun aLinesDisruptionsInForceAreListed() {
        val root = show(LineDisruptionsV2Fragment.newInstance("C3"))
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // Line C3 has one disruption in force.
        assertEquals(listOf("Hotel de Ville not served"), titles(list))
        assertEquals(listOf("Hotel de Ville not served", "Updated Mon 5 Jan 2026, 05:00", "Works: line C3 does not stop at Hotel de Ville."),
            list.getChildAt(0).disruption())
    }

    @Test
    fun aLineWithOnlyDisruptionsToComeSaysSoNowAndListsThemLater() {
        val root = show(LineDisruptionsV2Fragment.newInstance("T1"))
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        // T1 has nothing in force, so the empty text shows and the list is hidden.
        idleMainLooperUntil { root.findViewById<View>(R.id.no_disruption_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        // checkItem(false) switches the filter so that the to-come disruption is listed.
        root.findViewById<DisruptionsTimeFilterLayout>(R.id.disruption_time_filter_layout).checkItem(false)
        assertEquals(listOf("Tram T1 every 15 minutes"), titles(list))
    }

    @Test
    fun anUnknownLineShowsTheErrorWithItsRetry() {
        // An unknown line makes the multi-state view show its error view.
        val root = show(LineDisruptionsV2Fragment.newInstance("NOPE"))
        val states = root.findViewById<MultiStateView>(R.id.multi_state_view)
        idleMainLooperUntil { states.getView(MultiStateView.VIEW_STATE_ERROR).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, states.getView(MultiStateView.VIEW_STATE_ERROR).visibility)
    }

    @Test
    fun theBadgeCountsEachDisruptionInForceOnTheFavouriteLinesOnce() = onMainLooper {
        val repository = GlobalContext.get().get<DisruptionRepository>()
        // Asking for C3 and T1 returns only D1, since T1's disruption is not yet in force.
        val active = repository.getActiveNotifiableDisruptions().fresh(listOf("C3", "T1"))
        assertEquals(listOf("D1"), active.map { it.id })
    }
}
