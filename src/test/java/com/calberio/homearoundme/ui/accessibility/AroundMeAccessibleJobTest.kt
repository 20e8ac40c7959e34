/*
 * Checks the accessible around-me view model at a given user location. Near stops, it should list
 * stop areas with their next departures; far from any stop, it should signal an empty area. Fine
 * location is granted before each test, userAt sets the position, and the view model is then
 * resolved from the global Koin context. awaitLoaded pumps the main looper until loading reads
 * false.
 */
package com.calberio.homearoundme.ui.accessibility

import android.Manifest
import android.os.Looper
import com.calberio.backend.userAt
import com.calberio.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The accessible around-me list, through the app's Koin definitions, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AroundMeAccessibleJobTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()

    @Before
    fun grantTheLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)


    private fun AroundMeAccessibleViewModel.awaitLoaded() {
        val end = System.currentTimeMillis() + 20_000
        // The test `!= false` also keeps looping while the value is still null, before the first
        // emission; the loop fails after 20 s.
        while (loading.value != false) {
            check(System.currentTimeMillis() < end) { "still loading" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun stopAreasNearTheUserWithTheirNextDepartures() {
        userAt(45.7577, 4.8322)
        val viewModel = koin.get<AroundMeAccessibleViewModel>()
        viewModel.awaitLoaded()
        // The cast fails the test if any item is not a StopArea.
        val items = viewModel.stopAreas.value.orEmpty().map { it as AroundMeAccessibleItem.StopArea }
        assertEquals("BELL", items.first().stopArea.id)
        // Every listed stop must lie within the view model's DISTANCE.
        assertTrue(items.all { it.stopArea.distance <= AroundMeAccessibleViewModel.DISTANCE })
        assertTrue(items.first().nextDepartures.isNotEmpty())
    }

    @Test
    fun noStopAreaNearTheUserTellsTheAreaIsEmpty() {
        userAt(45.70, 4.95)
        val viewModel = koin.get<AroundMeAccessibleViewModel>()
        viewModel.awaitLoaded()
        // In the empty case, stopAreas stays null rather than holding an empty list, and emptyArea
        // holds a value.
        assertTrue(viewModel.stopAreas.value == null && viewModel.emptyArea.value != null)
    }
}
