package com.calberio.homearoundme.ui.aroundme

import android.os.Looper
import androidx.lifecycle.LiveData
import com.calberio.backend.BackendStub
import com.calberio.backend.pointTheAppHere
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.domain.GetProximityListItemsUseCase
import com.calberio.maps.model.LatLng
import com.calberio.sdk.result.Event
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An around-me item's detail in the bottom sheet, through the app's Koin definitions against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AroundMeDetailJobTest {

    private val backend = BackendStub().start()
    private val koin get() = GlobalContext.get()

    @Before
    fun pointTheAppAtTheBackend() = backend.pointTheAppHere()

    @After
    fun stopBackend() = backend.stop()

    private fun parkNearBellecour(): Park = runBlocking {
        koin.get<GetProximityListItemsUseCase>()(LatLng(45.7577, 4.8322), 3).list.filterIsInstance<Park>().single()
    }

    /** Runs the main thread until [done] holds, or gives up after five seconds. */
    private fun runMainUntil(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> LiveData<Event<T>>.await(): T {
        runMainUntil { value != null }
        return value!!.peekContent()
    }

    @Test
    fun aParksDetailOpensWithItsPlacesAndItsBrandsServiceZones() {
        val detail = koin.get<AroundMeDetailBottomSheetViewModel>()
        detail.getMoreDetail(parkNearBellecour())

        val shown = detail.itemMoreDetail.await() as Park
        assertEquals("PK1", shown.id)
        assertEquals(125, shown.availableParks)
        assertTrue(shown.fetchedMoreInfo)
        // The park's brand has service zones: they come along to be drawn.
        assertEquals(listOf("Z1"), detail.brandZonesFetched.await().serviceZones.map { it.id })
    }

    @Test
    fun anUnknownParkShowsNoDetailAndStopsLoading() {
        val detail = koin.get<AroundMeDetailBottomSheetViewModel>()
        detail.getMoreDetail(parkNearBellecour().copy(id = "PK9"))

        runMainUntil { detail.isLoading.value == false }
        assertFalse(detail.isLoading.value!!)
        assertNull(detail.itemMoreDetail.value)
    }
}
