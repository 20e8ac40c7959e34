package com.calberio.homearoundme.domain

import com.calberio.backend.Backend
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea
import com.calberio.maps.model.LatLng
import com.calberio.sdk.data.commons.NoDataException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The around-me list and an item's detail, run through the app's Koin definitions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AroundMeListJobsTest {

    @get:Rule
    val backend = Backend(loadNetwork = true)
    private val koin get() = GlobalContext.get()
    private val bellecour = LatLng(45.7577, 4.8322)

    @Test
    fun itemsNearAPositionBecomeListRowsNearestFirst() = runBlocking {
        val rows = koin.get<GetProximityListItemsUseCase>()(bellecour, 3).list
        assertEquals(listOf("BELL", "PK1", "PERR"), rows.map { it.id })
        assertTrue(rows[0] is StopArea && rows[2] is StopArea)
        val park = rows[1] as Park
        assertEquals(125, park.availableParks)
        // zipWithNext pairs each row with the next, so each distance being no more than the
        // following one means nearest first; the cast fails for a row that is not a ProximityItem.
        assertTrue(rows.zipWithNext().all { (a, b) -> (a as com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem).distance <= (b as com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem).distance })
    }

    @Test
    fun stopAreasWithinADistanceOrNoneAsAnError() = runBlocking {
        val near = koin.get<GetFilteredStopAreaUseCase>()(bellecour, 2000) as Result.Success
        assertTrue(near.data.isNotEmpty() && near.data.all { it.distance <= 2000 })
        // A distance of 0 leaves no stop area, which comes back as an Error, not as an empty
        // Success.
        val none = koin.get<GetFilteredStopAreaUseCase>()(bellecour, 0)
        assertTrue((none as Result.Error).exception is NoDataException)
    }
}
