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
import com.calberio.backend.startMainScreen
import com.calberio.repository.core.data.transport.disruptions.DisruptionRepository
import com.dropbox.android.external.store4.fresh
import com.`is`.android.R
import com.`is`.android.views.disruptions.linedisruptionsv2.LineDisruptionsV2Fragment
import com.kennyc.view.MultiStateView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The network's traffic board and a line's disruptions, from the backend stand-in's disruptions. */
@RunWith(RobolectricTestRunner::class)
class DisruptionsScreensTest {

    @get:Rule
    val backend = Backend(backendAtFixedNow(), loadNetwork = true)

    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /** The titles of the list's rows, each bound as the list binds it. */
    private fun titles(list: RecyclerView): List<String> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { position ->
            @Suppress("UNCHECKED_CAST")
            val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val holder = a.createViewHolder(list, a.getItemViewType(position))
            a.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.disruption_title).text.toString()
        }
    }

    @Test
    fun theTrafficBoardShowsTheNetworkNewsAndTheLinesDisruptionsNowThenToCome() {
        // from the bottom bar, after the start's sub-network choice, whose lines' disruptions the board asks for
        val activity = startMainScreen()
        activity.findViewById<View>(R.id.navigation_disruptions).performClick()
        idle()
        val root = (activity.navController.currentFragment as GeneralNetworkTrafficTabFragment).requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        idleMainLooperUntil { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Night network", "Hotel de Ville not served"), titles(list))

        root.findViewById<DisruptionsTimeFilterLayout>(R.id.disruption_time_filter_layout).checkItem(false)
        assertEquals(listOf("Tram T1 every 15 minutes"), titles(list))
    }

    @Test
    fun aLinesDisruptionsInForceAreListed() {
        val root = show(LineDisruptionsV2Fragment.newInstance("C3"))
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        idleMainLooperUntil { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Hotel de Ville not served"), titles(list))
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun aLineWithOnlyDisruptionsToComeSaysSoNowAndListsThemLater() {
        val root = show(LineDisruptionsV2Fragment.newInstance("T1"))
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        idleMainLooperUntil { root.findViewById<View>(R.id.no_disruption_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        root.findViewById<DisruptionsTimeFilterLayout>(R.id.disruption_time_filter_layout).checkItem(false)
        idleMainLooperUntil { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("Tram T1 every 15 minutes"), titles(list))
    }

    @Test
    fun anUnknownLineShowsTheErrorWithItsRetry() {
        val root = show(LineDisruptionsV2Fragment.newInstance("NOPE"))
        val states = root.findViewById<MultiStateView>(R.id.multi_state_view)
        idleMainLooperUntil { states.getView(MultiStateView.VIEW_STATE_ERROR).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, states.getView(MultiStateView.VIEW_STATE_ERROR).visibility)
    }

    @Test
    fun theBadgeCountsEachDisruptionInForceOnTheFavouriteLinesOnce() = onMainLooper {
        val repository = GlobalContext.get().get<DisruptionRepository>()
        val active = repository.getActiveNotifiableDisruptions().fresh(listOf("C3", "T1"))
        assertEquals(listOf("D1"), active.map { it.id })
    }
}
