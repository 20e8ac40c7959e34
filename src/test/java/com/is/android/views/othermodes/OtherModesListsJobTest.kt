package com.`is`.android.views.othermodes

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.domain.network.location.parks.Park
import com.`is`.android.views.map.MapBikes
import com.calberio.backend.Backend
import com.calberio.backend.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other modes' lists: an airport's parks and the bike-sharing stations, from the backend stand-in, and a row's details. */
@RunWith(RobolectricTestRunner::class)
class OtherModesListsJobTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)

    private fun host(fragment: Fragment): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment.requireView().findViewById(R.id.recycler_view)
    }

    /** The rows' texts of [id], once laid out. */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anAirportsParksShowTheirFreePlacesWhereCountedLiveAndOpenTheirDetails() {
        Contents.get().airportManager.callAirports(null, null)
        idleMainLooperUntil { Contents.get().airportManager.airports.isNotEmpty() }
        val (activity, list) = host(AirParksListFragment.newInstance())
        val rows = list.rows()

        assertEquals(listOf("P1 Premium", "P5 Eco", "P7 Long stay"), rows.map { it.text(R.id.name) })
        // Free places where they are counted live, else the capacity.
        assertEquals(listOf("42", "0", "2000"), rows.map { it.text(R.id.places_available) })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), rows.map { it.findViewById<View>(R.id.realtime).visibility })
        assertEquals("From 8 EUR a day", rows[1].text(R.id.city))

        rows[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ParkInfoActivity::class.java.name, started.component!!.className)
        assertEquals("P5 Eco", (started.getSerializableExtra(ParkInfoActivity.INTENT_PARK_KEY) as Park<*>).name)
    }

    @Test
    fun bikeSharingStationsShowTheirCountsWhereTheyReportAStatus() {
        val (activity, list) = host(BikeSharingStationListFragment())
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = list.rows()

        assertEquals(listOf("Bellecour", "Gare Centrale", "Campus"), rows.map { it.text(R.id.name) })
        assertEquals(listOf("12", "8"), listOf(rows[0].text(R.id.bikes_txt), rows[0].text(R.id.places_available)))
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
        backend.stub.stop()
        val fragment = BikeSharingStationListFragment()
        val (_, list) = host(fragment)
        val empty = fragment.requireView().findViewById<TextView>(R.id.errorTextView)
        idleMainLooperUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("No bikes", empty.text.toString())
    }
}
