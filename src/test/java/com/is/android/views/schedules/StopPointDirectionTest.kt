/*
 * Loads a line's directions through the ScheduleRemoteDataSource taken from Koin and feeds them to
 * a StopPointDirectionLayout. A listener records each callback as a pair of stop id and direction,
 * so every test asserts the exact sequence of calls. The getStopPoint callbacks go to retrieved
 * and the changeDirection callbacks go to changed.
 */
package com.`is`.android.views.schedules

import android.widget.TextView
import com.calberio.backend.Backend
import com.calberio.core.utilities.result.Result
import com.`is`.android.R
import com.`is`.android.data.schedules.ScheduleRemoteDataSource
import com.`is`.android.domain.network.location.stop.StopPoint
import com.`is`.android.domain.schedules.nextdepartures.v3.ScheduleDirection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A line's directions from the backend stand-in, and a stop of one direction changed for the other. */
@RunWith(RobolectricTestRunner::class)
class StopPointDirectionTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    /**
     * This is a getter, not a stored value, so GlobalContext.get() runs on each access inside the
     * test body rather than when the class is built.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Each onStopPointRetrieved call appends the stop id and the chosen direction, with null kept
     * wherever the layout passes null.
     */
    private val retrieved = mutableListOf<Pair<String?, String?>>()
    private val changed = mutableListOf<Pair<String?, String?>>()

    /**
     * Each call builds a fresh layout on the Robolectric application context and wires its
     * listener into the lists above.
     */
    private fun layout() = StopPointDirectionLayout(RuntimeEnvironment.getApplication()).apply {
        setStopPointDirectionListener(object : StopPointDirectionLayout.StopPointDirectionListener {
            override fun onStopPointRetrieved(stopPoint: StopPoint?, scheduleDirectionList: List<ScheduleDirection>?, scheduleDirection: ScheduleDirection?) {
                retrieved += stopPoint?.id to scheduleDirection?.direction
            }

            override fun onDirectionChange(stopPoint: StopPoint?, currentScheduleDirection: ScheduleDirection) {
                changed += stopPoint?.id to currentScheduleDirection.direction
            }
        })
    }

    @Test
    fun aStopOfALineIsFoundInItsDirectionThenInTheOther() = runBlocking {
        // If the load fails, the cast to Result.Success throws ClassCastException, and that fails
        // the test instead of an assertion.
        val directions = (koin.get<ScheduleRemoteDataSource>().loadStopPointDirections("C3", true) as Result.Success).data
        val layout = layout()
        layout.getStopPoint(directions, "HDV", "FORWARD")
        assertEquals(listOf("HDV" to "FORWARD"), retrieved)
        // The header names where the direction goes.
        assertEquals("Croix-Rousse", layout.findViewById<TextView>(R.id.text_destination_stop).text.toString())

        // Both calls to first throw NoSuchElementException if FORWARD or HDV is missing, so this
        // line also checks that they are there.
        val hdv = directions.first { it.direction == "FORWARD" }.stopPoints.first { it.id == "HDV" }
        layout.changeDirection(hdv, directions, directions.first { it.direction == "FORWARD" })
        // Starting from FORWARD, the change is reported with the stop unchanged and the opposite
        // direction.
        assertEquals(listOf("HDV" to "BACKWARD"), changed)
    }

    @Test
    fun withoutADirectionTheFirstDirectionHoldingTheStopWins() = runBlocking {
        val directions = (koin.get<ScheduleRemoteDataSource>().loadStopPointDirections("C3") as Result.Success).data
        // With a null direction, the layout still reports FORWARD for CROI.
        layout().getStopPoint(directions, "CROI", null)
        assertEquals(listOf("CROI" to "FORWARD"), retrieved)
    }

    @Test
    fun anUnknownLineIsAnError() = runBlocking {
        assertTrue(koin.get<ScheduleRemoteDataSource>().loadStopPointDirections("NOPE") is Result.Error)
    }
}
