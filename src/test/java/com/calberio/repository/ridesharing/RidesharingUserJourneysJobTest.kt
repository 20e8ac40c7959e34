/*
 * Checks the user's ride-sharing journeys: the week card's rows from GetActiveWeekUseCase, and the
 * whole list or a single journey from UserJourneyDataSource. Both are taken from the global Koin
 * context, and each call runs through onMainLooper. The expected dates are worked out from today's
 * date in Europe/Paris, so they follow the day the test is run. Stopping backend.stub turns the
 * next call into a network error that carries the app's not-connected message.
 */
package com.calberio.repository.ridesharing

import com.calberio.backend.Backend
import com.calberio.backend.onMainLooper
import com.calberio.core.utilities.result.Result
import com.calberio.repository.ridesharing.data.userjourney.UserJourneyDataSource
import com.calberio.sdk.result.NetworkCallException
import com.`is`.android.R
import com.`is`.android.domain.usecases.GetActiveWeekUseCase
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyRidesharing
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's ride-sharing journeys, through the app's Koin definitions, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class RidesharingUserJourneysJobTest {

    /**
     * There is no fixed now here, which is why the expected dates are computed from LocalDate.now.
     */
    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    @Test
    fun theHomeSheetsWeekCardListsTheWeeksRidesharingJourneysByDayAndHour() {
        val week = onMainLooper { koin.get<GetActiveWeekUseCase>()() }

        // In java.time a week starts on Monday, so with(MONDAY) gives this week's Monday; on a
        // Sunday that is six days back.
        val monday = LocalDate.now(ZoneId.of("Europe/Paris")).with(DayOfWeek.MONDAY)
        val wednesday = monday.plusDays(2).toString()
        // The rows are ordered by day and then by hour: on Wednesday, RUJ2 at 07:30 comes before
        // RUJ1 at 08:10.
        assertEquals(
            listOf(
                UserJourneyRidesharing("RUJ1", monday.toString(), "08:10", "08:45"),
                UserJourneyRidesharing("RUJ2", wednesday, "07:30", "08:05"),
                UserJourneyRidesharing("RUJ1", wednesday, "08:10", "08:45"),
            ),
            (week as Result.Success).data.single().journeys
        )
    }

    @Test
    fun aUsersJourneysComeWholeOrOneByItsIdAndAnUnknownOneOrAServerDownIsAnError() {
        val source = koin.get<UserJourneyDataSource>()

        val all = onMainLooper { source.loadUserJourneys(1L, null) }
        // RUJ1 counts two journeys, the Monday one and the Wednesday one in the week card; RUJ2
        // counts one.
        assertEquals(listOf("RUJ1" to 2, "RUJ2" to 1), (all as Result.Success).data.userJourneys.map { it.id to it.nbJourneys })
        // Passing an id returns only that journey.
        val one = onMainLooper { source.loadUserJourneys(1L, "RUJ2") }
        assertEquals(listOf("RUJ2"), (one as Result.Success).data.userJourneys.map { it.id })

        // an HTTP error keeps its status
        assertEquals(404, (onMainLooper { source.loadUserJourneys(1L, "RUJ9") } as Result.Error).code)

        backend.stub.stop()
        val down = onMainLooper { source.loadActiveWeek() } as Result.Error
        assertTrue(down.exception is NetworkCallException)
        // The error's message is the app's own not-connected string, not the underlying connection
        // failure's message.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_network_not_connected), down.exception.message)
    }
}
