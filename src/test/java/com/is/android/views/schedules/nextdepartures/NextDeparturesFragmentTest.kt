package com.`is`.android.views.schedules.nextdepartures

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calberio.backend.Backend
import com.calberio.backend.backendAtFixedNow
import com.`is`.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A stop's next departures, as its screen shows them from the backend stand-in's timetables. */
@RunWith(RobolectricTestRunner::class)
class NextDeparturesFragmentTest {

    @get:Rule
    val backend = Backend(backendAtFixedNow(), loadNetwork = true)

    /** Shows the screen of [stopAreaId] and waits until it has shown an answer. */
    private fun show(stopAreaId: String): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = NextDeparturesFragment.newInstance(stopAreaId, "Hotel de Ville", 45.7676, 4.8344)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val spinner = root.findViewById<View>(R.id.loading_spinner)
        val deadline = System.currentTimeMillis() + 10_000
        while (spinner.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return root
    }

    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.direction_text).text.toString() + " " + row.findViewById<TextView>(R.id.destination_text).text
        }
    }

    @Test
    fun theNextDeparturesOfEveryLineAtAStopSoonestFirst() {
        val root = show("HDV")
        val list = root.findViewById<RecyclerView>(R.id.results_list)
        // C3 passes Hotel de Ville at 08:06 towards Gare Centrale, at 08:07 towards Croix-Rousse,
        // then every 15 minutes each way.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(listOf("C3 Gare Centrale", "C3 Croix-Rousse", "C3 Gare Centrale"), rows(list).take(3))
    }

    @Test
    fun anUnknownStopShowsTheError() {
        val root = show("NOWHERE")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.placeholder_error_text).visibility)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.next_departures_error),
            root.findViewById<TextView>(R.id.placeholder_error_text).text.toString()
        )
    }
}
