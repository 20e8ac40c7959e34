package com.`is`.android.views.userjourneys

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.`is`.android.Contents
import com.`is`.android.R
import com.`is`.android.data.remote.request.CreateUserJourneyRequest
import com.calberio.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user journeys tab: the ridesharing journeys the user made, as the backend stand-in keeps them. */
@RunWith(RobolectricTestRunner::class)
class UserJourneysJobsTest {

    @get:Rule
    val backend = Backend(loadNetwork = false)

    private fun openTab(): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UserJourneysTabFragment.newInstance())
            .commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        repeat(500) {
            if (list.adapter!!.itemCount == 0) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return list
    }

    @Test
    fun theTabListsTheUserJourneysMade() {
        val service = Contents.get().instantService
        assertEquals(400, service.createUserJourneyFromSearch(CreateUserJourneyRequest(null)).execute().code())
        listOf("T1-STOP1-STOP3", "T2-STOP4-STOP2").forEach {
            assertEquals(true, service.createUserJourneyFromSearch(CreateUserJourneyRequest(it)).execute().isSuccessful)
        }

        val list = openTab()

        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("1 journeys", row.findViewById<TextView>(R.id.hours).text.toString())
        assertEquals("Passenger", row.findViewById<TextView>(R.id.typeName).text.toString())
    }

    @Test
    fun withoutUserJourneysTheTabSaysSo() {
        val list = openTab()

        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("You have no ridesharing journey yet.", row.findViewById<TextView>(R.id.summaryText).text.toString())
    }
}
