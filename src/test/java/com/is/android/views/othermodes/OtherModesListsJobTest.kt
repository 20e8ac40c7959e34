package com.`is`.android.views.othermodes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.R
import com.`is`.android.domain.network.location.parks.Park
import com.`is`.android.views.MainCalbeRio
import com.`is`.android.views.map.MapBikes
import com.calberio.backend.Backend
import com.calberio.backend.idle
import com.calberio.backend.idleMainLooperUntil
import com.calberio.backend.openMenuRow
import com.calberio.backend.seenTexts
import com.calberio.backend.startMainScreen
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu's car-sharing screen: a page a mode, each the list of that mode's places, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtherModesListsJobTest {

    @get:Rule
    val backend = Backend()

    /** Opens the menu's car-sharing screen and taps its tab [tab] (bike sharing, then parks); gives that page. */
    private fun MainCalbeRio.carSharingPage(tab: Int): View {
        // the parks' page reads the airports that the app loads at its start
        idleMainLooperUntil { com.`is`.android.Contents.get().airportManager.airports.isNotEmpty() }
        val screen = openMenuRow("Carsharing") as OtherModesTabFragment
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.view.performClick()
        idle()
        return screen.childFragmentManager.fragments[screen.pager!!.currentItem].requireView()
    }

    /** The rows of this page's list, once laid out. */
    private fun View.rows(): List<View> = findViewById<RecyclerView>(R.id.recycler_view).run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The texts of the views [ids] that show with a width and a height. */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<TextView>(it) }.filter { it.width > 0 && it.height > 0 }.map { it.text.toString() }

    @Test
    fun anAirportsParksShowTheirFreePlacesWhereCountedLiveAndOpenTheirDetails() {
        val activity = startMainScreen()
        val page = activity.carSharingPage(1)
        idleMainLooperUntil { page.rows().isNotEmpty() }
        val rows = page.rows()

        // the name, the price, and the places with their word, each with a width and a height: free places where they
        // are counted live, else the capacity, under one word true for both
        assertEquals(listOf(
            listOf("P1 Premium", "From 25 EUR a day", "42", "Places"),
            listOf("P5 Eco", "From 8 EUR a day", "0", "Places"),
            listOf("P7 Long stay", "From 50 EUR a week", "2000", "Places")), rows.map { it.seenTexts() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), rows.map { it.findViewById<View>(R.id.realtime).visibility })

        rows[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ParkInfoActivity::class.java.name, started.component!!.className)
        assertEquals("P5 Eco", (started.getSerializableExtra(ParkInfoActivity.INTENT_PARK_KEY) as Park<*>).name)
    }

    @Test
    fun bikeSharingStationsShowTheirCountsWhereTheyReportAStatus() {
        val activity = startMainScreen()
        val page = activity.carSharingPage(0)
        idleMainLooperUntil { page.rows().isNotEmpty() }
        val rows = page.rows()

        assertEquals(listOf("Bellecour", "Gare Centrale", "Campus"), rows.map { it.text(R.id.name) })
        assertEquals(listOf("12", "8"), listOf(rows[0].text(R.id.bikes_txt), rows[0].text(R.id.places_available)))
        // the name, the address, and each count with its word, each with a width and a height
        assertEquals(listOf("Bellecour", "Place Bellecour", "12", "Free bikes", "8", "Free stands"),
            rows[0].shown(R.id.name, R.id.address, R.id.bikes_txt, R.id.text, R.id.places_available, R.id.text2))
        // No address: the field is hidden; no status: no counts at all.
        assertEquals(View.INVISIBLE, rows[1].findViewById<View>(R.id.address).visibility)
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.container_info).visibility)

        rows[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MapBikes::class.java.name, started.component!!.className)
        assertEquals("VELO2", started.getStringExtra(MapBikes.INTENT_KEY_ID))
    }

    @Test
    fun withoutTheServerTheBikeListSaysItHasNoBikes() {
        val activity = startMainScreen()
        // the app has loaded its airports at its start before the server goes
        idleMainLooperUntil { com.`is`.android.Contents.get().airportManager.airports.isNotEmpty() }
        backend.stub.stop()
        val page = activity.carSharingPage(0)
        val empty = page.findViewById<TextView>(R.id.errorTextView)
        idleMainLooperUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, page.rows().size)
        assertEquals("No bikes", empty.text.toString())
    }
}
